/*
 * Carries one public, mutable string named edit, set by the constructor.
 */
package com.obnorex.carloan.eventbusmessage;

public class IntoMessage {

    public  String edit;

    public IntoMessage(String edit) {
        this.edit = edit;
    }
}
