/*
 * EditText that records every TextWatcher added through it, so clearTextChangedListeners can
 * remove them all at once; plain EditText has no such method.
 */
package com.obnorex.carloan.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录添加的 TextWatcher，可一次全部移除
 */
public class MyEditText extends EditText {

    private List<TextWatcher> mListeners = new ArrayList<>();

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Recorded before delegating, so every watcher the view gets is also known locally.
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        mListeners.remove(watcher);
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        for (TextWatcher watcher : mListeners) {
            // Calling super avoids the overridden remove, which would modify mListeners while it
            // is being iterated.
            super.removeTextChangedListener(watcher);
        }
        mListeners.clear();
    }
}
