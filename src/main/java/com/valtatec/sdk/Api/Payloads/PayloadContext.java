/*
 * Combines the app's foreground state with the last known GPS fix into one Gson-serialized
 * snapshot. Event payloads embed it under "ctx". The location fields start at zero and keep those
 * values whenever GpsManager has no fix yet.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Gps.GpsFix;
import com.valtatec.sdk.Gps.GpsManager;
import com.valtatec.sdk.Monitors.ActivityMonitor;

public class PayloadContext implements Payload {

    @Expose
    @SerializedName("lat")
    public double latitude = 0;

    @Expose
    @SerializedName("lng")
    public double longitude = 0;

    @Expose
    @SerializedName("acc")
    public double accuracy = 0;

    @Expose
    @SerializedName("time")
    public long timestamp = 0;

    @Expose
    @SerializedName("fg")
    public String foregroundState;

    public PayloadContext(ActivityMonitor activityMonitor, GpsManager gpsManager) {
        foregroundState = activityMonitor.getActivityState();
        // A null fix leaves lat, lng, acc and time at their initial 0, so a payload built before
        // any fix exists reports all four as zero.
        GpsFix fix = gpsManager.getLastFix();
        if (fix != null) {
            latitude = fix.latitude;
            longitude = fix.longitude;
            accuracy = fix.accuracy;
            timestamp = fix.timestamp;
        }
    }

}
