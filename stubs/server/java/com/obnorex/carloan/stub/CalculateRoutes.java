package com.obnorex.carloan.stub;

class CalculateRoutes {

    static void register(StubServer s) {
    }
}
