/*
 * Base type for campaign views, whose createView picks the subclass from a type string; subclasses
 * override start.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ViewBase {


    private static final String logTag = ViewBase.class.getName();


    @SerializedName("type")
    @Expose
    public String type;



    public void start() {
        Log.e(logTag, "TODO! View start not implemented.");
    }

    /**
     * Matching ignores case, so "URL" gives a ViewUrl; type must be non-null, and unknown values
     * are logged and return null.
     */
    public static ViewBase createView(JSONObject o, String type) {

        if (type.equalsIgnoreCase("url")) {
            return new ViewUrl(o);
        } else if (type.equalsIgnoreCase("appevent")) {
            return new ViewAppevent(o);
        } else {
            Log.e(logTag, "Unknown view type: " + type);
            return null;
        }

    }
}
