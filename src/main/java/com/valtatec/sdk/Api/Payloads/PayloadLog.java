/*
 * Carries one log line as a level and a text, sent by Gson under "lvl" and "txt".
 */
package com.valtatec.sdk.Api.Payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Api.Payload;

public class PayloadLog implements Payload {
    private static final String logTag = PayloadLog.class.getCanonicalName();

    @Expose
    @SerializedName("txt")
    String logText;

    @Expose
    @SerializedName("lvl")
    String level;

    /**
     * Arguments go level first, then text, the reverse of the order the fields are declared in.
     */
    public PayloadLog(String level, String logText) {
        this.level = level;
        this.logText = logText;

    }

}
