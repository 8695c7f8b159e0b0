/*
 * Gson-serialized beacon region event with an id sent as "rid", plus name, uuid and io. Unlike the
 * other event payloads, it carries no PayloadContext.
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadRegionEvent implements Payload {

    @Expose
    @SerializedName("rid")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("uuid")
    public String uuid;

    @Expose
    @SerializedName("io")
    public String io;

    /**
     * io and name are joined without a space, so io "x", name "Hall" and id "7" print as "Beacon
     * region xHall (7) uuid:u".
     */
    @Override
    public String toString() {
        return "Beacon region " + io + name + " (" + id + ") uuid:" + uuid;
    }

}
