package com.obnorex.carloan.stub;

class ValuationRoutes {

    static void register(StubServer s) {
    }
}
