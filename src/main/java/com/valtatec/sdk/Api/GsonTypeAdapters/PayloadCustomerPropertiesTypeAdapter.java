/*
 * Serializes a customer-properties payload into one JSON object holding only the properties whose
 * source is DEVICE. Each written property is then marked UNKNOWN, so writing the same payload
 * again leaves it out. The written entries also form a text label stored back on the payload.
 * Reading ignores the JSON and gives an empty payload.
 */
package com.valtatec.sdk.Api.GsonTypeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.User.UserProperty;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class PayloadCustomerPropertiesTypeAdapter extends TypeAdapter {
    private static final String className = "com.valtatec.sdk.Api.GsonTypeAdapters.PayloadCustomerPropertiesTypeAdapter";
    @Override
    public final void write(JsonWriter out, Object value) throws IOException{
        // The adapter is raw, so value must be a PayloadCustomerProperties or this cast throws
        // ClassCastException.
        PayloadCustomerProperties user = (PayloadCustomerProperties) value;
        String label = "";

        out.beginObject();
        for (Map.Entry<String, UserProperty> entry : user.properties.entrySet()) {
            UserProperty current = entry.getValue();
            // Properties from any other source add nothing to the JSON or to the label.
            if (current.source == UserProperty.Source.DEVICE) {
                // Label example: entries k1 then k2 give "k1:<k1 text>;k2:<k2 text>;", where each
                // text is that UserProperty's toString().
                label+=entry.getKey()+":"+entry.getValue().toString()+";";
                switch(current.type) {
                    case STRING:
                        out.name(entry.getKey()).value(current.type == UserProperty.Type.STRING ? current.stringvalue : "");
                        break;
                    case DOUBLE:
                        out.name(entry.getKey()).value(current.type == UserProperty.Type.DOUBLE ? current.doublevalue : 0.0);
                        break;
                    case LONG:
                        out.name(entry.getKey()).value(current.type == UserProperty.Type.LONG ? current.longvalue : 0L);
                        break;
                    case STRINGSET:
                        out.name(entry.getKey());
                        out.beginArray();
                        Set<String> values = current.type == UserProperty.Type.STRINGSET ? current.stringsetvalue : null;
                        for (String v : values) {
                            out.value(v);
                        }
                        out.endArray();
                        break;
                }
                // This changes the map's value in place, so the same property fails the DEVICE
                // check on any later write.
                current.source = UserProperty.Source.UNKNOWN;
            }
        }
        out.endObject();
        // The label is assigned after endObject, so it is set only when the whole object was
        // written without an IOException.
        user.label = label;

    }

    @Override
    public final Object read(JsonReader in) throws IOException{

        // The input value is skipped. The result is always a new, empty payload.
        in.skipValue();
        return new PayloadCustomerProperties();
    }
}
