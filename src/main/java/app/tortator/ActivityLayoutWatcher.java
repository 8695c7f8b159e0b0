/*
 * Keeps one layout watcher per activity in a static map keyed by the activity's hashCode, and
 * hooks that watcher to global layout events of the activity's root view. WatcherRegistry.attach
 * creates or reuses the watcher, registers it as an OnGlobalLayoutListener once, and runs one
 * check at once; detach drops it from the map and unregisters it. Each layout pass calls
 * dispatchLayoutCheck, which hands a ThreadDispatchTask to the main thread. Every entry point
 * first asks CrashShield whether the object is shielded, and passes any Throwable to
 * CrashShield.report instead of letting it propagate.
 */
package app.tortator;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import app.views.ActivityViews;
import billing.model.ThreadDispatchTask;
import crash.shield.CrashShield;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Shared by attach and detach. It maps the boxed activity hashCode to its watcher, so a second
     * attach for the same activity reuses the existing watcher.
     */
    public static final HashMap instances = new HashMap<>();
    /**
     * The activity is held only weakly, so the static map entry does not keep it strongly
     * reachable, and get() may return null once it has been collected.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Bound to the main looper and used to post checks that were requested from another thread.
     */
    public final Handler handler;
    /**
     * Stops the listener from being added or removed twice: attach acts only when this flips from
     * false to true, and detach only when it flips from true to false.
     */
    public final AtomicBoolean attached;

    public ActivityLayoutWatcher(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.attached = new AtomicBoolean(false);
    }

    public final void dispatchLayoutCheck() {
        if (CrashShield.isShielded(this)) {
            return;
        }
        try {
            // the check always runs on the main thread
            ThreadDispatchTask task = new ThreadDispatchTask(7, this);
            // From the main thread the check finishes before this method returns. From any other
            // thread it runs later, once the handler dequeues the posted task.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
                return;
            }
            this.handler.post(task);
        } catch (Throwable e) {
            CrashShield.report(this, e);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashShield.isShielded(this)) {
            return;
        }
        try {
            this.dispatchLayoutCheck();
        } catch (Throwable e) {
            CrashShield.report(this, e);
        }
    }

    public static final class WatcherRegistry {
        /**
         * Finds or creates the watcher for this activity. On its first attach it registers the
         * watcher on the root view's tree observer and runs one check right away, so state is
         * evaluated without waiting for the next layout pass.
         */
        public static void attach(Activity activity) {
            int key = activity.hashCode();
            HashMap registry = ActivityLayoutWatcher.instances;
            boolean shielded = CrashShield.isShielded(ActivityLayoutWatcher.class);
            HashMap instances2 = null;
            if (!shielded) {
                try {
                    instances2 = ActivityLayoutWatcher.instances;
                } catch (Throwable e) {
                    CrashShield.report(ActivityLayoutWatcher.class, e);
                }
            }
            Integer boxedKey = key;
            Object watcherObj = instances2.get(boxedKey);
            if (watcherObj == null) {
                watcherObj = new ActivityLayoutWatcher(activity);
                instances2.put(boxedKey, watcherObj);
            }
            ActivityLayoutWatcher watcher = (ActivityLayoutWatcher) watcherObj;
            if (!CrashShield.isShielded(ActivityLayoutWatcher.class)) {
                try {
                    if (!CrashShield.isShielded(watcher)) {
                        try {
                            // getAndSet returns the previous value, so only the first attach after
                            // a detach goes further, and a repeated attach of an attached watcher
                            // does nothing.
                            if (!watcher.attached.getAndSet(true)) {
                                View root = ActivityViews.getRootView(watcher.activityRef.get());
                                if (root != null) {
                                    ViewTreeObserver vto = root.getViewTreeObserver();
                                    // Adding a listener to an observer that is no longer alive
                                    // throws, so liveness is checked first.
                                    if (vto.isAlive()) {
                                        vto.addOnGlobalLayoutListener(watcher);
                                        watcher.dispatchLayoutCheck();
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            CrashShield.report(watcher, e);
                        }
                    }
                } catch (Throwable e) {
                    CrashShield.report(ActivityLayoutWatcher.class, e);
                }
            }
        }

        /**
         * Removes the map entry first, so a later attach for the same hashCode builds a fresh
         * watcher. The listener is unregistered only if this watcher had been attached.
         */
        public static void detach(Activity activity) {
            int key = activity.hashCode();
            HashMap registry = ActivityLayoutWatcher.instances;
            boolean shielded = CrashShield.isShielded(ActivityLayoutWatcher.class);
            HashMap instances2 = null;
            if (!shielded) {
                try {
                    instances2 = ActivityLayoutWatcher.instances;
                } catch (Throwable e) {
                    CrashShield.report(ActivityLayoutWatcher.class, e);
                }
            }
            ActivityLayoutWatcher watcher = (ActivityLayoutWatcher) instances2.remove(Integer.valueOf(key));
            if (watcher != null && !CrashShield.isShielded(ActivityLayoutWatcher.class)) {
                try {
                    if (!CrashShield.isShielded(watcher)) {
                        try {
                            if (watcher.attached.getAndSet(false)) {
                                // The root view is looked up again through the weak activity
                                // reference, so the listener is removed from the observer it was
                                // added to.
                                View root = ActivityViews.getRootView(watcher.activityRef.get());
                                if (root != null) {
                                    ViewTreeObserver vto = root.getViewTreeObserver();
                                    if (vto.isAlive()) {
                                        vto.removeOnGlobalLayoutListener(watcher);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            CrashShield.report(watcher, e);
                        }
                    }
                } catch (Throwable e) {
                    CrashShield.report(ActivityLayoutWatcher.class, e);
                }
            }
        }
    }
}
