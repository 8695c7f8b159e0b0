/*
 * Gson-serialized location event with a uuid, a major number, an io string and an embedded
 * PayloadContext under "ctx". Callers fill the fields directly.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

/**
 * Location event payload.
 */
public class PayloadLocationEvent implements Payload {

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("major")
    public int major;

    @Expose
    @SerializedName("io")
    public String io;

    @Expose
    @SerializedName("ctx")
    public PayloadContext payloadContext;

    /**
     * Leaves out major and the context.
     */
    @Override
    public String toString() {
        return "Location " + io + " uuid:" + uuid;
    }
}
