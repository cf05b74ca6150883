/*
 * Holds one province for a region picker: its id, its name and its cities. getPickerViewText
 * returns the name as the PickerView label. Each city carries an id, a name and two string lists,
 * area and areaId, for its counties.
 */
package com.obnorex.carloan.utils.Ssq;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省份（assets/province_data.json 的一项）：省名与编码、城市列表，城市下为区县列表及其编码
 */
public class JsonBean implements IPickerViewData {

    private String id;
    private String name;
    private List<CityBean> city;

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * province.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    // PickerView 显示的文字
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String id;
        private String name;
        private List<String> area;
        private List<String> areaId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        public List<String> getAreaId() {
            return areaId;
        }
    }
}
