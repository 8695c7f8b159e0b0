/*
 * Keeps an in-memory map from property name to UserProperty, converting incoming Java and JSON
 * values into one of four kinds: string, long, double or string set. A write that leaves the
 * stored value unchanged is dropped. Any other write replaces the entry and calls notifyChanged,
 * which sends device-originated changes through a customer-properties message and broadcasts a
 * local event naming the property and its source. save and load move the whole map to and from
 * persistence as Gson JSON under one key. Dependencies arrive by member injection and are null
 * until injection finishes.
 */
package com.valtatec.sdk.User;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Inject.Injector;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.inject.Provider;

import org.json.JSONArray;

public class UserInfoHash implements UserPropertyAdapter {
    private static final String TAG = UserInfoHash.class.getName();

    /**
     * Keys are property names; load can replace the whole map with a freshly parsed one.
     */
    private Map<String, UserProperty> properties;

    Context context;

    Logger logger;

    Persistence persistence;

    Provider<Gson> gsonProvider;

    Provider<MessageSendCustomerProperties> customerPropertiesProvider;

    public UserInfoHash() {
        // Injection happens through the global Injector before the map is created, so
        // Injector.apiComponent must already be set whenever this class is instantiated.
        Injector.getInstance().apiComponent.inject(this);
        this.properties = new HashMap();
    }

    private void setLongProperty(String key, Long value, UserProperty.Source source) {
        UserProperty prev = this.properties.get(key);
        // The comparison also checks the stored type, so a stored string "5" and a new Long 5
        // count as different and the entry is replaced. An equal value with a different source is
        // skipped, and the stored source stays as it was.
        if(prev == null || !prev.isSameLong(value.longValue())) {
            this.properties.put(key, new UserProperty(value.longValue(), source));
            this.notifyChanged(key, source);
        }
    }

    private void setDoubleProperty(String key, Double value, UserProperty.Source source) {
        UserProperty prev = this.properties.get(key);
        if(prev == null || !prev.isSameDouble(value.doubleValue())) {
            this.properties.put(key, new UserProperty(value.doubleValue(), source));
            this.notifyChanged(key, source);
        }
    }

    @Override
    public final void setProperty(String key, Object value, UserProperty.Source source) {
        // Dispatch is by runtime type, and the branches are tried in order; the first match wins.
        if(value instanceof String) {
            String stringValue = (String)value;
            UserProperty prev = this.properties.get(key);
            if(prev == null || !prev.isSameString(stringValue)) {
                this.properties.put(key, new UserProperty(stringValue, source));
                this.notifyChanged(key, source);
            }
        } else if(value instanceof Long) {
            this.setLongProperty(key, (Long)value, source);
        } else if(value instanceof Integer) {
            // Integer is widened to long, so writing Integer 7 over a stored Long 7 is treated as
            // no change.
            this.setLongProperty(key, Long.valueOf((long)((Integer)value).intValue()), source);
        } else if(value instanceof Double) {
            this.setDoubleProperty(key, (Double)value, source);
        } else if(value instanceof Float) {
            // Float is widened to double: 0.1f becomes 0.10000000149011612, which is within the
            // 1e-8 tolerance of a stored 0.1, so no change is recorded.
            this.setDoubleProperty(key, Double.valueOf(((Float)value).doubleValue()), source);
        } else if(value instanceof JSONArray) {
            // Elements are read as strings into a set, so duplicates collapse: ["a","a","b"] is
            // stored as {a, b}. Unlike the scalar branches, there is no comparison with the
            // previous value, so every array write replaces the entry and notifies.
            JSONArray jsonArray = (JSONArray)value;
            HashSet<String> hs = new HashSet<>();

            // If any element cannot be read, the error is logged and nothing is stored or
            // notified, because put only runs after the loop finishes.
            try {
                for(int i = 0; i < jsonArray.length(); ++i) {
                    hs.add(jsonArray.getString(i));
                }

                this.properties.put(key, new UserProperty(hs, source));
                this.notifyChanged(key, source);
            } catch (Exception ex) {
                this.logger.error(TAG,  ex.getMessage());
            }
        } else {
            // Any other type, such as Boolean, is only logged, and the map is left unchanged.
            this.logger.error(TAG, "Cant set userproperty to class " + value.getClass());
        }

    }

    private void notifyChanged(String property, UserProperty.Source source) {
        // Properties changed on the device are sent to the server
        if(source == UserProperty.Source.DEVICE) {
            // Only DEVICE changes trigger a send; SERVER and UNKNOWN changes only broadcast
            // locally, so writes that come from the server do not cause a send.
            customerPropertiesProvider.get().send(Long.valueOf(100L));
        }

        // Local broadcast only, so other apps do not receive it; it needs the context from member
        // injection.
        Intent intent = new Intent("com.valtatec.sdk.event.userinfo");
        intent.putExtra("property", property);
        intent.putExtra("source", source.toString());
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    @Override
    public final Map<String, UserProperty> getProperties() {
        // Returns the live map rather than a copy, so changes made through it skip notifyChanged
        // and go into the next save.
        return this.properties;
    }

    @Override
    public final void save() {
        // Rewrites the whole map every time, using a Gson taken from the provider on each call.
        String json = this.gsonProvider.get().toJson(this.properties);
        this.persistence.store("userinfo", json);
    }

    @Override
    public final void load() {
        String json = this.persistence.load("userinfo");
        // If nothing is stored under the key, the current map is kept as it is.
        if(json != null) {
            try {
                new HashMap();
                Type t = (new TypeToken<Map<String, UserProperty>>() {
                }).getType();
                Map properties2 = (Map)this.gsonProvider.get().fromJson(json, t);
                // A null parse result also keeps the current map.
                if(properties2 != null) {
                    this.properties = properties2;
                }

            } catch (Exception ex) {
                this.logger.warn(TAG, "readFromDisk: Could not read userinfo.json - " + ex.getMessage());
                // Unreadable data resets the map to empty instead of keeping the previous
                // contents.
                this.properties = new HashMap();
            }
        }
    }
}
