/*
 * Two EditText helpers. formatMoney installs a filter that judges the text an edit would produce,
 * and setEditState switches focusability and cursor together.
 */
package com.obnorex.carloan.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 金额输入：只能输入数字和一个小数点，最多两位小数
     */
    public static void formatMoney(EditText editText) {
        // setFilters replaces any filters already on the field, such as a length limit set in XML.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.subSequence(start, end).toString();
                // Rebuilds the would-be text from the part before the edit, the new input and the
                // part after it.
                String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
                // Returning the replaced part of dest keeps the old text. For example, typing 5
                // after 12.34 would give 12.345 and is refused.
                if (!result.matches("\\d*(\\.\\d{0,2})?")) {
                    return dest.subSequence(dstart, dend);
                }
                // 以小数点开头时补0
                if (dstart == 0 && input.startsWith(".")) {
                    // The returned text is inserted instead of the input, so typing "." before "5"
                    // gives "0.5".
                    return "0" + input;
                }
                // null accepts the input unchanged.
                return null;
            }
        }});
    }

    /**
     * 设置是否可编辑
     */
    public static void setEditState(EditText editText, boolean editable) {
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        if (!editable) {
            // Clearing focus removes an active cursor when the field becomes read-only.
            editText.clearFocus();
        }
    }
}
