/*
 * Gson-serialized beacon proximity event with a uuid, major and minor numbers, a proximity string,
 * an io string and the embedded PayloadContext under "ctx". Callers set the public fields.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadProximityEvent implements Payload {

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("major")
    public int major;

    @Expose
    @SerializedName("minor")
    public int minor;

    @Expose
    @SerializedName("prox")
    public String proximityString;

    @Expose
    @SerializedName("io")
    public String io;

    @Expose
    @SerializedName("ctx")
    public PayloadContext payloadContext;

    /**
     * Shows only io and uuid, e.g. "Beacon proximity x uuid:u".
     */
    @Override
    public String toString() {
        return "Beacon proximity " + io + " uuid:" + uuid;
    }

}
