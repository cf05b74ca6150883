/*
 * After each edit, removes every match of the given regex from the field, so a pattern of
 * disallowed characters leaves only allowed ones.
 */
package com.obnorex.carloan.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时删除与正则匹配的字符
 */
public class LimitInputTextWatcher implements TextWatcher {

    private EditText mEditText;
    private String mRegex;

    public LimitInputTextWatcher(EditText editText, String regex) {
        mEditText = editText;
        mRegex = regex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // Example: with [^a-z] the text ab1c becomes abc.
        String result = str.replaceAll(mRegex, "");
        if (!str.equals(result)) {
            // setText 会再次回调本方法，此时已无可删字符
            mEditText.setText(result);
            // The cursor is placed at the end of the filtered text after setText.
            mEditText.setSelection(result.length());
        }
    }
}
