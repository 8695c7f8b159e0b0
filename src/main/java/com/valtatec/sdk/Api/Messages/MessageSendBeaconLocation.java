/*
 * An asynchronous message of type "evbloc". The constructor sets only the type and flag.
 * withLocation then builds a PayloadLocationEvent from a MajorDef's uuid and major, the InOut
 * value as text, and a context taken from the injected provider. withLocation returns the message
 * for chaining.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadLocationEvent;
import com.valtatec.sdk.Beacons.Element.MajorDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendBeaconLocation extends Message {

    /**
     * Marked transient, which Gson's default settings skip when serialising this object.
     */
    public transient MessageQueue messageQueue2;

    public transient Gson gson2;

    public transient Provider<PayloadContext> payloadContextProvider;

    public MessageSendBeaconLocation() {
        Injector.getInstance().apiComponent.inject(this);
        this.type = "evbloc";
        this.synchronous = false;
    }

    /**
     * The constructor assigns no payload, so this must be called before sending. A null majorDef,
     * null io or missing provider throws NullPointerException.
     */
    public final MessageSendBeaconLocation withLocation(MajorDef majorDef, InOut io) {
        PayloadLocationEvent payload = new PayloadLocationEvent();
        payload.uuid = majorDef.uuid;
        payload.major = majorDef.major;
        payload.io = io.toString();

        // The context is captured when the location is attached, not when the message is sent.
        payload.payloadContext = payloadContextProvider.get();

        this.payload = payload;
        return this;
    }

    private static final String CLASS_NAME = MessageSendBeaconLocation.class.getCanonicalName();

}
