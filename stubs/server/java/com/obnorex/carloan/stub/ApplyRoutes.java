package com.obnorex.carloan.stub;

class ApplyRoutes {

    static void register(StubServer s) {
    }
}
