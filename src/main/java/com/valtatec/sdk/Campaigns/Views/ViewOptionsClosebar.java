/*
 * Close-bar styling read by ViewUrl.start into intent extras; JSON key "backgroundColor" becomes
 * the lowercase extra "backgroundcolor".
 */
package com.valtatec.sdk.Campaigns.Views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewOptionsClosebar {
    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("color")
    @Expose

    String color;
    @SerializedName("backgroundColor")
    @Expose
    String backgroundColor;

    @SerializedName("icon")
    @Expose
    String icon;
}
