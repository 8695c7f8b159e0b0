/*
 * Keeps the full fence list and the subset small enough to register, and reports changes in that
 * subset. FenceManager.start fills monitoredFences from persisted JSON via readFromDisk, picks
 * closestFences with selectFencesToMonitor and registers gpsFixReceiver. Each later gpsfix
 * broadcast re-runs the selection, diffs the old subset against the new one in
 * sendDeltaToDelegate, and hands the removed and added fences to the delegate before closestFences
 * is replaced.
 */
package com.valtatec.sdk.Gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Provider;

// Holds the fence defs and calculates the closest fences from the gps fix.
public class FenceDefinitions {
    static final String TAG = FenceDefinitions.class.getCanonicalName();
    /**
     * Receiver of the deltas. While it is null, sendDeltaToDelegate returns without computing
     * anything.
     */
    FenceDefinitionsDelegate delegate = null;

    public FenceDef[] monitoredFences;          // all monitored fences
    public FenceDef[] closestFences;            // the closest subset of monitoredFences

    public Provider<Gson> gsonProvider;
    public Logger logger;
    public Cos cosService;
    public Persistence persistence;
    public Context context;
    public Provider<GpsManager> gpsManagerProvider;
    public Settings settings;

    /**
     * Both arrays stay null until FenceManager.start loads and selects fences.
     */
    FenceDefinitions() {
        Injector.getInstance().apiComponent.inject(this);
        this.monitoredFences = null;
        this.closestFences = null;
    }

    /**
     * A fence counts as removed when its id is gone from current or its copy there is unequal, and
     * as added the other way round, so a moved fence appears in both lists. Example: previous {1,
     * 2} and current {2 moved, 3} give removed {1, 2} and added {2, 3}. Any exception is logged
     * and no callback is made.
     */
    public final void sendDeltaToDelegate(FenceDef[] previous, FenceDef[] current) {
        try {
            if (delegate == null) return;

            // get all old fencedefs not still in the new list
            List<FenceDef> removed = new ArrayList<FenceDef>();
            for (FenceDef old : previous) {
                FenceDef found = FenceDef.findById(current, old.id);
                if (found == null || !found.equals(old)) removed.add(old);
            }

            // get all fence defs in the new list but not in the previous list
            List<FenceDef> added = new ArrayList<FenceDef>();
            for (FenceDef nw : current) {
                FenceDef found = FenceDef.findById(previous, nw.id);
                if (found == null || !found.equals(nw)) added.add(nw);
            }

            // and send it away :)
            FenceDef[] removedArray = new FenceDef[removed.size()];
            FenceDef[] addedArray = new FenceDef[added.size()];
            removed.toArray(removedArray);
            added.toArray(addedArray);

            this.delegate.onFenceDefinitionsChanged(removedArray, addedArray);
        }
        catch (Exception e) {
            logger.error(TAG, "sendDeltaToDelegate exception:" + e.getMessage());
        }
    }

    // re-selects the closest fences when a new gps fix is broadcast
    BroadcastReceiver gpsFixReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {

                case "com.valtatec.sdk.event.gpsfix":
                    FenceDef[] current = selectFencesToMonitor(monitoredFences);
                    sendDeltaToDelegate(closestFences, current);
                    // The delta needs the old subset, so closestFences is only replaced after the
                    // delegate has been told.
                    closestFences = current;
                    break;
            }
        }
    };


    /**
     * Returns a copy of at most settings.maxNrMonitoredRegions fences. When all of them fit,
     * GpsManager is disabled and every fence is returned. Otherwise GpsManager is enabled and,
     * once a fix exists, allFences itself is sorted in place by distanceToBoundary, nearest edge
     * first, so the caller's array changes order. An exception is logged and the array is
     * truncated in whatever order it has. Example: 50 fences and a limit of 20 return the 20
     * nearest edges.
     */
    public final FenceDef[] selectFencesToMonitor(FenceDef[] allFences) {
        long maxMonitored = settings.maxNrMonitoredRegions;
        try {
            GpsFix lastFix = gpsManagerProvider.get().getLastFix();
            this.logger.warn(TAG, "re-calculate closest fences with lat/lng:" + lastFix.toString());
            if (allFences.length <= maxMonitored) {

                this.logger.info(TAG, "nr of fences (" + allFences.length + ") fits in " + maxMonitored + " - monitor all");
                gpsManagerProvider.get().setEnabled(false);
                return Arrays.copyOf(allFences, allFences.length);
            }

            // there are more fences than we can monitor.


            // only once we know out initial GPS position do we start filtering the closest fences
            gpsManagerProvider.get().setEnabled(true);
            // A timestamp of zero or less counts as no fix yet, so the first maxMonitored entries
            // are kept in their stored order.
            if (lastFix.timestamp > 0) {
                final GpsFix finalLastFix = lastFix;
                Arrays.sort(allFences, new Comparator<FenceDef>() {
                    @Override
                    public int compare(FenceDef lhs, FenceDef rhs) {
                        double d1 = lhs.distanceToBoundary(finalLastFix.latitude, finalLastFix.longitude);
                        double d2 = rhs.distanceToBoundary(finalLastFix.latitude, finalLastFix.longitude);
                        return Double.compare(d1, d2);
                    }
                });
                this.logger.info(TAG, "nr of fences (" + allFences.length + ") does not fit in " + maxMonitored + " - monitor subset based on " + lastFix.toString());
            }
            else {
                this.logger.warn(TAG, "No gpsfix yet. Monitor subset unsorted");
            }
        }
        catch (Exception e) {
            // unexpected error..
            this.logger.error(TAG, "Error calculating closest fences");
        }
        // keep the first maxMonitored entries (sorted by distance if a gps fix was known)
        return Arrays.copyOf(allFences, (int)Math.min(allFences.length, maxMonitored));
    }

    /**
     * Never returns null: null input, a null parse result and a parse exception all yield an empty
     * array.
     */
    public final FenceDef[] readFromDisk(String json) {
        if (json == null) return new FenceDef[0];
        try {
            FenceDef[] array = this.gsonProvider.get().fromJson(json, FenceDef[].class);
            return array != null ? array : new FenceDef[0];
        }
        catch (Exception e) {
            this.logger.warn(TAG, "readFromDisk: Could not read inbSettngs.json - " + e.getMessage());
            return new FenceDef[0];
        }

    }

}
