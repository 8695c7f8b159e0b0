/*
 * Holds a beacon region's uuid, name and id, read from JSON by Gson, plus a lookup by id.
 */
package com.valtatec.sdk.Beacons.Element;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This object holds a beacon region definition.
 */
public class RegionDef {
    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("id")
    public String id;

    @Override
    public String toString() {
        return "Beacon region " + name + " (" + id + ") uuid:" + uuid;
    }

    /**
     * Returns the first region whose id matches ignoring case, or null if none does. A null array
     * or a null element id throws NullPointerException.
     */
    public static RegionDef findById(RegionDef[] regions, String id) {
        for (int i = 0; i < regions.length; i++) {
            if (regions[i].id.equalsIgnoreCase(id)) {
                return regions[i];
            }
        }
        return null;
    }
}
