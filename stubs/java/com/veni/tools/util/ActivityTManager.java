/** Stand-in for the com.veni.tools library: the stack of open activities. */
package com.veni.tools.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Open activities in start order. Each activity adds itself when created and removes itself when
 * destroyed.
 */
public class ActivityTManager {
    private static final ActivityTManager INSTANCE = new ActivityTManager();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityTManager() {
    }

    public static ActivityTManager get() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open instance of cls.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by finishing every open activity, newest first. The process itself is left
     * to the system, whatever isBackground says.
     */
    public void AppExit(Context context, boolean isBackground) {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (int i = open.size() - 1; i >= 0; i--) {
            open.get(i).finish();
        }
    }
}
