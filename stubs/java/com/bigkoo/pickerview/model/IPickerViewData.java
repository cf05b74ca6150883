// Stand-in for Android-PickerView 3.x: IPickerViewData, the label of a picker item.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
