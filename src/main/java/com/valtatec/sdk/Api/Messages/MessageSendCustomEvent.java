/*
 * An asynchronous message of type "evcustom". After construction, withCustomEvent fills a
 * PayloadCustomEvent with the id as text, the EventType as its io field, an extra string and a
 * context from the injected provider. It returns the same message so the calls can be chained.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadCustomEvent;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendCustomEvent extends Message {

    /**
     * Transient, so Gson's default settings omit these fields during serialisation.
     */
    public transient MessageQueue messageQueue5;

    public transient Gson gson5;

    public transient Provider<PayloadContext> payloadContextProvider;

    public MessageSendCustomEvent() {
        Injector.getInstance().apiComponent.inject(this);
        this.type = "evcustom";
        this.synchronous = false;
    }

    /**
     * The id is converted with String.valueOf: 42L becomes "42", and a null Long becomes "null"
     * rather than failing. A null eventType throws NullPointerException, while extra is stored
     * unchanged, null included.
     */
    public final MessageSendCustomEvent withCustomEvent(Long id, EventType eventType, String extra) {
        PayloadCustomEvent payload = new PayloadCustomEvent();
        payload.id = String.valueOf(id);
        payload.io = eventType.toString();
        payload.extra = extra;

        // The context is fetched here, so it reflects the time the event is attached, not the time
        // it is sent.
        payload.payloadContext = payloadContextProvider.get();

        this.payload = payload;
        return this;
    }

    private static final String CLASS_NAME = MessageSendCustomEvent.class.getCanonicalName();

}
