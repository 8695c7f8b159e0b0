/*
 * Payload form of a GpsFix that adds no fields. Its one-argument constructor passes the fix to the
 * GpsFix(GpsFix) superclass constructor.
 */
package com.valtatec.sdk.Api.Payloads;

import com.valtatec.sdk.Api.Payload;
import com.valtatec.sdk.Gps.GpsFix;

public class PayloadGpsStatus extends GpsFix implements Payload {
    public PayloadGpsStatus() {
    }

    public PayloadGpsStatus(GpsFix fix) {
        super(fix);
    }
}
