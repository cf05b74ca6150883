/*
 * Mutable holder for three selected screening strings; each getter returns null until its setter
 * runs, and nothing ties the three values together or checks them.
 */
package com.obnorex.carloan.eventbusmessage;

public class ApplyScreeningBean_EventBus {
  //选取的参数
    private String selectLeixing;
    private String selectState;
    private String selectOther;

    public String getSelectLeixing() {
        return selectLeixing;
    }

    public void setSelectLeixing(String selectLeixing) {
        this.selectLeixing = selectLeixing;
    }

    public String getSelectState() {
        return selectState;
    }

    public void setSelectState(String selectState) {
        this.selectState = selectState;
    }

    public String getSelectOther() {
        return selectOther;
    }

    public void setSelectOther(String selectOther) {
        this.selectOther = selectOther;
    }
}
