/*
 * Process-wide singleton list of activities that callers add and remove, so finishAllActivity can
 * close every one still recorded.
 */
package com.obnorex.carloan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的页面栈，退出登录时全部关闭
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterating a copy lets removeActivity run during finishing without modifying the list
        // being looped over.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Emptied afterwards, so entries are dropped even if an activity never removes itself.
        activities.clear();
    }
}
