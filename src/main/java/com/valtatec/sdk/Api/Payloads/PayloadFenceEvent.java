/*
 * Gson-serialized geofence event holding id and io strings plus an embedded PayloadContext under
 * "ctx". Callers fill the public fields.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadFenceEvent implements Payload {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("io")
    public String io;

    @Expose
    @SerializedName("ctx")
    public PayloadContext payloadContext;

    /**
     * Omits the context, giving output such as "Geofence id:A io:x".
     */
    @Override
    public String toString() {
        return "Geofence id:" + id + " io:" + io;
    }

}
