/*
 * Counts how many of the application's activities are started and resumed, using lifecycle
 * callbacks registered on the Application at construction. When the started count goes from 0 to 1
 * or from 1 to 0, a local broadcast is sent, so listeners learn that the app moved to the
 * foreground or background without keeping counts of their own. getActivityState reads both
 * counters to give a one-letter state.
 */
package com.valtatec.sdk.Monitors;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Base.Logger.Logger;

public class ActivityMonitor {
    private static final String TAG = ActivityMonitor.class.getName();

    Context context;
    /**
     * Number of activities between onStart and onStop; it starts at 0, so the first start sends
     * the foreground broadcast.
     */
    private int startedCount = 0;
    private int resumedCount = 0;

    Logger logger;

    public ActivityMonitor(Logger logger, Context context)
    {
        this.logger = logger;
        this.context=context;
        // The context must be the Application itself; otherwise the cast throws, the trace is
        // printed and no callbacks are registered, so both counters stay at 0 and getActivityState
        // keeps returning B.
        try {
            ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public final void onActivityResumed(Activity activity) {
            ActivityMonitor.this.resumedCount++;
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            ActivityMonitor.this.resumedCount--;
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            logger.warn(TAG, ">>>>>> onActivityStarted (" + activity.getTitle() + ") " + activity.toString());
            // Checked before incrementing, so only the 0 to 1 step broadcasts: when activity A
            // starts B, B starts (count 1 to 2) before A stops (2 to 1), and neither step sends
            // anything.
            if (ActivityMonitor.this.startedCount == 0) {
                Intent isAppInForegroundIntent = new Intent("com.valtatec.sdk.event.activityStarted");
                LocalBroadcastManager.getInstance(context).sendBroadcast(isAppInForegroundIntent);
            }
            ActivityMonitor.this.startedCount++;
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            logger.warn(TAG, "<<<<<< onActivityStopped (" + activity.getTitle() + ") " + activity.toString());
            // Checked before decrementing, mirroring onActivityStarted: the broadcast fires only
            // when the last started activity stops, taking the count from 1 to 0.
            if (ActivityMonitor.this.startedCount == 1) {
                Intent isAppInBackgroundIntent = new Intent("com.valtatec.sdk.event.activityStopped");
                LocalBroadcastManager.getInstance(context).sendBroadcast(isAppInBackgroundIntent);
            }
            ActivityMonitor.this.startedCount--;
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public final void onActivityDestroyed(Activity activity) {

        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }
    };


    // "A" = an activity is resumed, "I" = started but not resumed, "B" = background
    public final String getActivityState() {
        // Resumed takes priority over started: with resumedCount 0 and startedCount 1 the result
        // is I, and with both at 0 it is B.
        return this.resumedCount > 0 ? "A" : (this.startedCount > 0 ? "I" : "B");
    }

}
