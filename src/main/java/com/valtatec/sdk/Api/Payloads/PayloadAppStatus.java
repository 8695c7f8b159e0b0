/*
 * Captures the app's foreground state once, as a string read from ActivityMonitor, and Gson sends
 * it under "fgstate".
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Monitors.ActivityMonitor;

public class PayloadAppStatus implements Payload {


    @Expose
    @SerializedName("fgstate")
    public String foregroundState;

    /**
     * The value is fixed at construction, so a later state change needs a new payload.
     */
    public PayloadAppStatus(ActivityMonitor activityMonitor) {
        foregroundState = activityMonitor.getActivityState();
    }

}
