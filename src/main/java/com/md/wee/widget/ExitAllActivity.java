package com.md.wee.widget;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Process-wide list of the open screens. BaseAbsActivity adds each screen when it is created and
 * the screens remove themselves in onDestroy.
 */
public class ExitAllActivity {

    private static ExitAllActivity instance;

    private List<Activity> activityList = new LinkedList<Activity>();

    private ExitAllActivity() {
    }

    public static synchronized ExitAllActivity getInstance() {
        if (instance == null) {
            instance = new ExitAllActivity();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
