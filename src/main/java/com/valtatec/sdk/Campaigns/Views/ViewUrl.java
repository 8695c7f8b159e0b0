/*
 * Turns a campaign JSON object of type url into a view that opens ViewUrlActivity on start,
 * carrying the URL and close-bar styling as intent extras. The constructor injects dependencies
 * first, since option parsing uses the injected Gson provider.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONObject;

public class ViewUrl extends ViewBase {

    private static final String logTag = ViewUrl.class.getName();

    @Override
    public String toString() {
        return "ViewUrl(url:" + this.url;
    }

    @Inject
    Context context;


    @Inject
    Logger logger;


    @Inject
    Provider<Gson> gsonProvider;

    @SerializedName("url")
    @Expose
    String url;

    /**
     * Stays null when the JSON has no "options" or their parsing fails.
     */
    @SerializedName("options")
    ViewOptions options;

    @Override
    public final void start() {
        try {
            Intent i = new Intent(context, ViewUrlActivity.class);
            // Android requires this flag when an activity is started from a context that is not an
            // Activity, which the injected context may be.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("url", this.url);
            // Styling extras are added only when a closebar object exists; otherwise the activity
            // falls back to its own defaults.
            if (this.options != null && this.options.viewOptionsClosebar != null) {
                i.putExtra("title", this.options.viewOptionsClosebar.title);
                i.putExtra("color", this.options.viewOptionsClosebar.color);
                i.putExtra("backgroundcolor", this.options.viewOptionsClosebar.backgroundColor);
                i.putExtra("icon", this.options.viewOptionsClosebar.icon);
            }
            context.startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public ViewUrl(JSONObject o) {
        Injector.getInstance().apiComponent.inject(this);
        this.type = "url";

        try {
            if (o.has("url")) {
                this.url = o.getString("url");
            }
            // url is assigned before options are parsed, so a failure while parsing options still
            // leaves url set.
            if (o.has("options")) {
                ViewOptions opt = gsonProvider.get().fromJson(o.getJSONObject("options").toString(), ViewOptions.class);
                this.options = opt;
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
        }
    }


}
