/*
 * Application subclass that initializes the xUtils library with this application in onCreate,
 * before any activity is created.
 */
package com.obnorex.carloan;

import android.app.Application;

import org.xutils.x;

public class CarLoanApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
