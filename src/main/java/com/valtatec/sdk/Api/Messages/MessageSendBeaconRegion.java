/*
 * A synchronous-false message of type "evbreg". Unlike the other beacon messages, it builds its
 * whole PayloadRegionEvent in the constructor from a RegionDef's uuid, id and name plus the InOut
 * value as text, and it attaches no context.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadRegionEvent;
import com.valtatec.sdk.Beacons.Element.RegionDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

public class MessageSendBeaconRegion extends Message {

    /**
     * Transient, so Gson's default settings skip these fields when serialising.
     */
    public transient MessageQueue messageQueue4;

    public transient Gson gson4;

    /**
     * A null region or io throws NullPointerException before any payload is assigned, because the
     * payload is only set at the end.
     */
    public MessageSendBeaconRegion(RegionDef region, InOut io) {
        Injector.getInstance().apiComponent.inject(this);
        this.type = "evbreg";
        this.synchronous = false;
        PayloadRegionEvent payload = new PayloadRegionEvent();
        payload.uuid = region.uuid;
        payload.id = region.id;
        payload.name = region.name;
        payload.io = io.toString();
        this.payload = payload;
    }

    private static final String CLASS_NAME = MessageSendBeaconRegion.class.getCanonicalName();

}
