/*
 * Applies server-sent customer properties. Each key of the payload object is set, with source
 * SERVER, on an adapter fetched from the provider, and the adapter is then saved once.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.User.UserProperty;
import com.valtatec.sdk.User.UserPropertyAdapter;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiveCustomerProperties implements MessageReceive {
    private static final String logTag = MessageReceiveCustomerProperties.class.getName();

    @Inject Logger logger;
    /**
     * A provider rather than an instance, so an adapter is fetched on each handle call.
     */
    @Inject Provider<UserPropertyAdapter> userPropertyAdapterProvider;

    public MessageReceiveCustomerProperties() {
        Injector.getInstance().apiComponent.inject(this);
    }

    @Override
    public final void handle(final String payload) {
        try {
            JSONObject o;
            // An empty array arrives as "[]" and is read as an empty object, so nothing is set but
            // save still runs; any other array text fails to parse and nothing is saved.
            if(!payload.equals("[]")) {
                o = new JSONObject(payload);
            } else{
                o = new JSONObject();
            }

            UserPropertyAdapter uiup = userPropertyAdapterProvider.get();

            Iterator<String> iterator = o.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    // The value keeps its parsed JSON type; for example {"age":30} sets "age" to
                    // the Integer 30. A JSONException on one key is logged and the loop moves on.
                    uiup.setProperty(key, o.get(key), UserProperty.Source.SERVER);
                } catch (JSONException e) {
                    // Something went wrong!
                    logger.error(logTag, e.getMessage());
                }
            }

            uiup.save();
        }catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
