/*
 * Routes an incoming JSON message to a handler picked by its "type" field and passes the handler
 * the "payload" as a string. A new handler object is made for each message. Handlers fill their
 * own dependencies in their no-argument constructors. Any exception inside dispatch is caught and
 * logged.
 */
package com.valtatec.sdk.Api.Messages;

import android.util.Log;

import com.valtatec.sdk.Base.Logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageDispatcher {
    /**
     * Static and filled once at class load, shared by every dispatcher instance.
     */
    static Map<String, Class<? extends MessageReceive>> handlers;

    static {
        handlers = new HashMap<>();
        handlers.put("iregdef", MessageReceiveRegionDefinitions.class);
        handlers.put("fencedef", MessageReceiveGeofenceDefinitions.class);
        handlers.put("opmode", MessageReceiveSettings.class);
        handlers.put("custset", MessageReceiveCustomerProperties.class);
        handlers.put("trigdef", MessageReceiveOfflineTriggerDefinitions.class);
        handlers.put("donotify", MessageReceiveNotificationCommand.class);
    }

    Logger logger;

    public MessageDispatcher(Logger logger) {
        super();
        this.logger = logger;
    }

    public final void dispatch(JSONObject message)  {
        try {

            String type = message.getString("type");
            JSONObject payload = message.optJSONObject("payload"); // use optional here
            JSONArray arrayPayload = message.optJSONArray("payload");
            // This check only logs; dispatch goes on even when both values are null.
            if(payload == null && arrayPayload == null){
                logger.error("MessageDispatcher", "No payload found in message " + message);
            }

            Class<? extends MessageReceive> handlerClazz = MessageDispatcher.handlers.get(type);
            if (handlerClazz != null) {
                // newInstance runs the handler's public no-argument constructor, which is where
                // the handler injects its own fields.
                MessageReceive handler = handlerClazz.newInstance();
                logger.info("MessageDispatcher", "<-- MSG: " + type + " " + (payload != null ? payload.toString() : "") + (arrayPayload != null ? arrayPayload.toString() : ""));
                // An object payload is passed as its JSON text, and only otherwise the array text.
                // For example {"type":"custset","payload":[]} hands "[]" to the handler.
                handler.handle(payload == null ? arrayPayload.toString() : payload.toString());

            } else {
                Log.e("MessageDispatcher", "Cant find handler for " + type + " (ignoring)");
            }
        } catch (Exception ex) {
            // A missing "type" key makes getString throw, which ends up here.
            Log.e("MessageDispatcher", "Cant dispatch message " + message.toString() + " ===>" + ex.getMessage());
        }
    }
}
