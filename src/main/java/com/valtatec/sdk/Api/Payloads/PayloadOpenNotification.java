/*
 * Gson-serialized record of an opened notification, with ref and id strings plus the
 * PayloadContext under "ctx". Callers assign the fields directly.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadOpenNotification implements Payload {

    @Expose
    @SerializedName("ref")
    public String ref;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("ctx")
    public PayloadContext payloadContext;

    /**
     * Omits the context, so only ref and id are shown.
     */
    @Override
    public String toString() {
        return "evnot payload ref=" + ref + " id=" + id;
    }


}
