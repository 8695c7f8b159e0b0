/*
 * Holds one circular fence read from JSON through the Gson annotations, plus the helpers other
 * classes use on it: lookup by id, the round trip between the numeric id and the geofence
 * request-id string, near-equality that marks moved or resized fences as changed, and the distance
 * from a point to the fence edge, which is used to rank fences.
 */
package com.valtatec.sdk.Gps;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FenceDef {
    @SerializedName(value = "id") @Expose public long id;
    @SerializedName(value = "lat") @Expose public double lat;
    @SerializedName(value = "lng") @Expose public double lng;
    @SerializedName(value = "radius") @Expose public double radius;

    private static final String TAG = FenceDef.class.getCanonicalName();

    @Override
    public String toString() {
        return "Fence def id:" + this.id + " lat/lng:" + this.lat + "/" + this.lng + " radius:" + this.radius;
    }

    /**
     * Scans in order and returns the first fence with a matching id, or null. When ids repeat, the
     * later duplicates are never returned.
     */
    public static FenceDef findById(FenceDef[] fences, long toFind) {
        for (int i = 0; i < fences.length; i++) {
            if (fences[i].id == toFind) return fences[i];
        }
        return null;
    }

    // prefixes the ID with "ibf" so it can be used as a string request ID for monitoring regions.
    public final String getStringId() {
        return "ibf" + String.valueOf(this.id);
    }

    /**
     * Inverse of getStringId: "ibf42" gives 42. A string without the prefix, or whose rest does
     * not parse as a long, gives 0.
     */
    public static long parseStringId(String id) {
        if (id.startsWith("ibf")) {
            try {
                return Long.valueOf(id.substring(3));
            } catch (Exception e) {
                Log.e(TAG, "Could not get ID from stringID:" + id);
                return 0;
            }
        }
        else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (o == this) return true;
        if (!(o instanceof FenceDef)) return false;

        FenceDef other = (FenceDef)o;

        // Two fences are equal when the id matches exactly and lat, lng and radius each differ by
        // less than 1e-10.
        return other.id == this.id
            && nearlyEqual(other.lat, this.lat)
            && nearlyEqual(other.lng, this.lng)
            && nearlyEqual(other.radius, this.radius);

    }

    // checks if doubles differ by less than 1e-10
    private static boolean nearlyEqual(double a, double b) {
        // The exact check is what lets two equal infinities match, because their difference would
        // be NaN.
        if (a == b) return true;
        return Math.abs(a - b) < 1e-10;
    }

    // computes the distance in meters from the given lat/lng to the edge of the fence
    public final double distanceToBoundary(double lat, double lng) {
        final double r = 6372800; // meters
        double dLat = Math.toRadians(lat - this.lat);
        double dLon = Math.toRadians(lng - this.lng);
        double lat1 = Math.toRadians(this.lat);
        double lat2 = Math.toRadians(lat);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(lat1) * Math.cos(lat2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distanceToCenter = r * c;
        // The haversine distance from the point to the center (Earth radius 6372800 m) is compared
        // with the radius, and the gap is the same inside or outside the fence. With radius 100 m,
        // a point 30 m or 170 m from the center gives 70.
        return Math.abs(this.radius - distanceToCenter);
    }

}
