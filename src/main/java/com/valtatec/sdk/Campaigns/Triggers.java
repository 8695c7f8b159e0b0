/*
 * Holds the current trigger JSON, a cache and a ready flag, with logger, clock and device info set
 * by injection.
 */
package com.valtatec.sdk.Campaigns;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import org.json.JSONArray;

public class Triggers {

    // injected logger, clock and device info
    Logger logger;
    public Cos clock;
    DeviceInfo deviceInfo;

    // current triggers
    public JSONArray triggerArray = null;
    private JSONArray cachedTriggers = null;

    boolean ready = false;

    private Context context;

    public Triggers(Context ctx) {
        context = ctx;
        // Fills logger, clock and deviceInfo through the shared Injector component;
        // Triggers_Factory sets the same three fields again after construction.
        Injector.getInstance().apiComponent.inject(this); //add injections
    }
}
