/*
 * Wraps one ApplyScreeningBean_EventBus in a public, non-final field, so receivers share that same
 * object and can even replace it.
 */
package com.obnorex.carloan.eventbusmessage;

public class ApplyScreeningData {
    public  ApplyScreeningBean_EventBus mApplyScreeningBean_eventBus;

    public ApplyScreeningData(ApplyScreeningBean_EventBus applyScreeningBean_eventBus) {
        mApplyScreeningBean_eventBus = applyScreeningBean_eventBus;
    }
}
