/*
 * Shows short or long toasts. The centred variants set gravity to the screen centre with no
 * offset, while showShortToast keeps the default position.
 */
package com.obnorex.carloan.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void showShortCenterMsg(Context context, String msg) {
        showCenter(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongCenter(Context context, String msg) {
        showCenter(context, msg, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    private static void showCenter(Context context, String msg, int duration) {
        Toast toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
