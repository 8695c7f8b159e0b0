/*
 * Turns a campaign JSON object of type appevent into a view whose start sends the "appargument"
 * value to in-process listeners as a local broadcast. The constructor fills the injected context
 * before parsing, and start depends on that context.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;

import org.json.JSONObject;

public class ViewAppevent extends ViewBase {

    private static final String logTag = ViewAppevent.class.getName();

    @Inject
    Context context;

    @Inject
    Logger logger;


    @SerializedName("appargument")
    @Expose
    String appArgument;

    @SerializedName("trigger_id")
    @Expose
    String triggerId;


    @Override
    public final void start() {
        Log.i(logTag, "Localbroadcast Appevent with argument=" + appArgument);
        Intent intent = new Intent("com.valtatec.sdk.event.appevent");
        intent.putExtra("data", appArgument);
        // Only receivers registered with LocalBroadcastManager in this process for the action
        // above get the intent; the argument travels under the "data" extra and is null when the
        // JSON lacked it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);      
    }

    public ViewAppevent(JSONObject o) {
        Injector.getInstance().apiComponent.inject(this);
        this.type = "appevent";
        try {
            if (o.has("appargument")) {
                this.appArgument = o.getString("appargument");
            }

            if (o.has("trigger_id")) {
                this.triggerId = o.getString("trigger_id");
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
        }
    }


}
