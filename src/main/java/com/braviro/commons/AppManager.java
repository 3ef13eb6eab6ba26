/*
 * Keeps a process-wide stack of activities in the order they were added, so code can fetch the
 * topmost one, look one up by class, and finish one activity, all instances of a class or
 * everything. Activities enter through addActivity and leave through removeActivity or one of the
 * finish methods. The finish methods take activities off the stack themselves, while
 * removeActivity only drops the entry. exitApp posts an exit event, finishes everything and then
 * ends the process.
 */
package com.braviro.commons;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ExitEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class AppManager {

    public interface IActivityListener {
        void onActivityAdded(Activity activity);
        void onActivityRemoved(Activity activity);
    }

    /**
     * Listeners told of each add and remove; they are referenced from a static field for as long
     * as they stay in this list.
     */
    private static final List<IActivityListener> listeners = new ArrayList<>();

    /**
     * The bottom holds the earliest added activity and the top (the last element) the most recent.
     * Stack extends Vector, so its iterator fails fast if the stack changes during a for-each.
     */
    private final static Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
        for (IActivityListener listener : listeners) {
            listener.onActivityAdded(activity);
        }
    }

    public static Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }

        return activityStack.lastElement();
    }

    public static void finishTopActivity() {
        if (activityStack.isEmpty()) {
            return;
        }

        finishActivity(activityStack.lastElement());
    }

    public static Activity findActivity(Class<?> clazz) {
        if (activityStack.isEmpty()) {
            return null;
        }

        // Scans from the bottom and compares exact classes, so a subclass does not match; with two
        // instances of the class, the one added earlier is returned.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    public static void removeActivity(Activity activity) {
        // On an empty stack this returns before notifying listeners; otherwise listeners are
        // notified even when activity is null or was not on the stack.
        if (activityStack.isEmpty()) {
            return;
        }
        if (activity != null) {
            activityStack.remove(activity);
        }

        for (IActivityListener listener : listeners) {
            listener.onActivityRemoved(activity);
        }
    }

    /**
     * 结束指定的Activity
     */
    public static void finishActivity(Activity activity) {
        // On an empty stack the given activity is not finished at all, even when it is non-null.
        if (activityStack.isEmpty()) {
            return;
        }
        if (activity != null) {
            // Dropped from the stack here, so lookups made right after this call no longer see it
            // while it is still being destroyed.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public static void finishActivitiesByClass(Class<?> clazz) {
        finishActivitiesByClassExcept(clazz, null);
    }

    public static void finishActivitiesByClassExcept(Class<?> clazz, Activity except) {
        if (activityStack.isEmpty()) {
            return;
        }

        // Matches are collected and removed after the loop, because removing inside the for-each
        // would throw ConcurrentModificationException.
        List<Activity> deletes = new LinkedList<>();
        for (Activity activity : activityStack) {
            // except is compared by identity; passing null, as finishActivitiesByClass does,
            // excludes nothing.
            if (activity.getClass().equals(clazz) && activity != except) {
                deletes.add(activity);
                activity.finish();
            }
        }
        for (Activity delete : deletes) {
            activityStack.remove(delete);
        }
        deletes.clear();
    }

    /**
     * 结束所有Activity
     */
    public static void finishAllActivities() {
        if (activityStack.isEmpty()) {
            return;
        }

        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null) {
                // From API 21 the activity's whole task is finished and removed as well; older
                // versions only finish the activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activityStack.get(i).finishAndRemoveTask();
                } else {
                    activityStack.get(i).finish();
                }
            }
        }
        // The loop only reads by index, so the stack is emptied here in one step.
        activityStack.clear();
    }

    public static int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 退出应用程序
     */
    public static void exitApp() {
        try {
            // Posted before finishing so subscribers can react while activities still exist; on
            // the main thread the bus delivers it before this call returns.
            EventHub.postEvent(new ExitEvent());
            finishAllActivities();
        } catch (Exception e) {
            Log.w("AppManager", "Exit application failure", e);
        } finally {
            // Runs in finally, so the process exits with status 0 even when posting or finishing
            // throws.
            System.exit(0);
        }
    }
}
