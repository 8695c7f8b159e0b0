/*
 * Reads the battery status once, at construction, from the sticky battery-changed broadcast. The
 * resulting Intent is kept in a public field and is not refreshed later.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valtatec.sdk.Base.Logger.Logger;

public class BatteryMonitor {
    private static final String TAG = BatteryMonitor.class.getName();
    /**
     * Stays null if the system has no sticky battery intent to return.
     */
    public Intent batteryStatus = null;

    Context context;

    Logger logger;

    public BatteryMonitor(Logger logger, Context context)
    {
        this.logger = logger;
        this.context=context;
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Sticky broadcast: a null receiver just returns the last battery status
        batteryStatus = context.registerReceiver(null, ifilter);
    }

}
