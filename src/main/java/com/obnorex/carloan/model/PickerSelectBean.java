/*
 * Pairs a display string with an id for one picker entry. Both values are set in the only
 * constructor and can be replaced later through the setters.
 */
package com.obnorex.carloan.model;

/**
 * 选择器的一项：显示内容和对应的编码
 */
public class PickerSelectBean {

    /**
     * The field, its getter and its setter all share this spelling, so a rename has to change all
     * three.
     */
    private String showConetnt;
    private String showId;

    public PickerSelectBean(String showConetnt, String showId) {
        this.showConetnt = showConetnt;
        this.showId = showId;
    }

    public void setShowConetnt(String showConetnt) {
        this.showConetnt = showConetnt;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getShowConetnt() {
        return showConetnt;
    }

    public String getShowId() {
        return showId;
    }
}
