/*
 * An asynchronous message of type "evbprx". After construction, withProximity fills a
 * PayloadProximityEvent with a BeaconDef's uuid, major and minor, the Proximity and InOut values
 * as text, and a context from the injected provider. It returns the same message so the calls can
 * be chained.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadProximityEvent;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendBeaconProximity extends Message {

    /**
     * Transient, so Gson's default settings leave this out when serialising the message.
     */
    public transient MessageQueue messageQueue3;

    public transient Gson gson3;

    public transient Provider<PayloadContext> payloadContextProvider;

    public MessageSendBeaconProximity() {
        Injector.getInstance().apiComponent.inject(this);
        this.type = "evbprx";
        this.synchronous = false;
    }

    /**
     * The constructor assigns no payload, so this must run before sending. Calling it again
     * replaces the payload and fetches a new context. Null arguments throw NullPointerException.
     */
    public final MessageSendBeaconProximity withProximity(BeaconDef beacon, Proximity proximity, InOut io) {
        PayloadProximityEvent payload = new PayloadProximityEvent();
        payload.uuid = beacon.uuid;
        payload.major = beacon.major;
        payload.minor = beacon.minor;
        // Proximity and direction are stored via toString, so the payload carries whatever text
        // those types produce.
        payload.proximityString = proximity.toString();
        payload.io = io.toString();

        // The context is taken at this point, not when the message is sent.
        payload.payloadContext = payloadContextProvider.get();

        this.payload = payload;
        return this;
    }

    private static final String CLASS_NAME = MessageSendBeaconProximity.class.getCanonicalName();

}
