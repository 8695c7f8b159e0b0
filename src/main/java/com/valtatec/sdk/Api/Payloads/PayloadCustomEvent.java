/*
 * Gson-serialized custom event carrying id, io and extra strings plus an embedded PayloadContext
 * under "ctx". Callers set the public fields directly.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadCustomEvent implements Payload {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("io")
    public String io;

    @Expose
    @SerializedName("extra")
    public String extra;

    @Expose
    @SerializedName("ctx")
    public PayloadContext payloadContext;

    /**
     * Leaves out extra and the context, so log lines show only id and io.
     */
    @Override
    public String toString() {
        return "Custom event id:" + id + " io:" + io;
    }
}
