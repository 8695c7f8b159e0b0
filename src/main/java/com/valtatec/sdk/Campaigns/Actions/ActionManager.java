/*
 * Routes taps on action notifications back to the action that posted them. The constructor
 * registers a receiver on the given context. When that receiver gets an intent carrying this
 * process's token, it looks up the action by id in the shared actions map, announces the opening
 * on the local broadcast manager, and starts that action's view. An action must be in the map
 * under its id before its notification is tapped; otherwise the tap is only logged.
 */
package com.valtatec.sdk.Campaigns.Actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public class ActionManager {

    private static final String TAG = ActionManager.class.getCanonicalName();

    //Per-process token carried by the notification intents of this app
    static final String NOTIFICATION_TOKEN = new BigInteger(130, new SecureRandom()).toString(32);

    public Logger logger;

    public Provider<Gson> gsonProvider;

    public Context context;

    //Notifications
    private BroadcastReceiver receiver;

    //Map of actions ids and the respective actions
    public Map<Integer, Action> actions;

    public ActionManager(Logger logger, Context context) {
        this.logger = logger;
        this.context = context;

        actions = new HashMap<>();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.valtatec.sdk.event.actionNotification");

        this.receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent i) {
                i.getStringExtra("status");
                // Intents without this process's token are dropped before any lookup.
                if (!NOTIFICATION_TOKEN.equals(i.getStringExtra("cosnot.token"))) {
                    Log.e(TAG, "ACTION_NOTIFICATION event ignored");
                    return;
                }
                // A missing id extra yields 0, which then only matches an action stored under id
                // 0.
                int campaifnid = i.getIntExtra("cosnot.id", 0);
                Log.i(TAG, "ACTION_NOTIFICATION event received: " + String.valueOf(campaifnid));
                Action action = actions.get(campaifnid);
                if (action != null) {

                    //Open the action on local broadcast manager
                    Intent intent = new Intent("com.valtatec.sdk.event.notificationopened");
                    intent.putExtra("actionid", campaifnid);
                    intent.putExtra("actiontype", "N");
                    // Uses the current context field, not the onReceive parameter, so a context
                    // swapped in by member injection after construction is the one used here.
                    LocalBroadcastManager.getInstance(ActionManager.this.context).sendBroadcast(intent);

                    // The opened event goes out before the view starts, so listeners see it even
                    // if startView throws.
                    action.startView();
                } else {
                    Log.e(TAG, "Action " + campaifnid + " not found");
                }
            }
        };

        // Registration happens once per instance, so two managers would each react to the same
        // intent.
        this.context.registerReceiver(this.receiver, filter);
    }

}
