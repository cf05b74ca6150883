package com.obnorex.carloan.stub;

class IntoRoutes {

    static void register(StubServer s) {
    }
}
