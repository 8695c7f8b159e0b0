package com.valtatec.sdk.Gps;

import android.location.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One location fix: degrees, accuracy in metres and the fix time in seconds. All zero until a fix
 * is known.
 */
public class GpsFix {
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

    public GpsFix() {
    }

    public GpsFix(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        accuracy = location.hasAccuracy() ? location.getAccuracy() : 0;
        timestamp = location.getTime() / 1000L;
    }

    /** A copy of the given fix; a null fix gives the zero fix. */
    public GpsFix(GpsFix fix) {
        if (fix != null) {
            latitude = fix.latitude;
            longitude = fix.longitude;
            accuracy = fix.accuracy;
            timestamp = fix.timestamp;
        }
    }

    @Override
    public String toString() {
        return "lat:" + latitude + " lng:" + longitude + " acc:" + accuracy + " time:" + timestamp;
    }
}
