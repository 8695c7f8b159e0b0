/*
 * Wraps a trigger's JSON data and hashes it by its "tid" string.
 */
package com.valtatec.sdk.Campaigns;

import org.json.JSONObject;

public class Trigger {
    JSONObject data;

    /**
     * Any failure, such as a missing key or null data, yields null, which hashCode maps to 0.
     */
    private String getTid() {
        String s = null;
        try {
            s = data.getString("tid");
        } catch (Exception e) {}
        return s;
    }

    @Override
    public int hashCode() {
        String tid = getTid();
        return tid == null ? 0 : tid.hashCode();
    }
}
