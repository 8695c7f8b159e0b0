/*
 * Gson target for a URL view's "options" object: close-bar settings and a bounce flag.
 */
package com.valtatec.sdk.Campaigns.Views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewOptions {
    @SerializedName("closebar")
    @Expose
    ViewOptionsClosebar viewOptionsClosebar;

    @SerializedName("bounce")
    @Expose
    boolean isBounce;
}
