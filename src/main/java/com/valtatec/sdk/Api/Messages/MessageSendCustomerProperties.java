/*
 * A synchronous message of type "devcustset". It holds no payload until onSend takes one from the
 * injected provider, and its toString prints the type plus the payload's label as JSON.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendCustomerProperties extends Message {

    Provider<PayloadCustomerProperties> payloadProvider;

    public MessageSendCustomerProperties() {
        Injector.getInstance().apiComponent.inject(this);
        this.type = "devcustset";
        this.synchronous = true;
        // The payload stays null until onSend, which matters for toString below.
        this.payload = null;
    }

    @Override
    public final void onSend() {
        // Each send builds a new payload from the provider.
        this.payload = payloadProvider.get();
    }

    @Override
    public String toString() {
        // Before onSend, payload is null, so reading prop.label throws NullPointerException. A
        // payload of another type would throw ClassCastException.
        PayloadCustomerProperties prop = (PayloadCustomerProperties) this.payload;
        // Uses the gson field inherited from Message, which must have been injected before this is
        // called.
        return "MSG:" + this.type + " " + gson.toJson(prop.label);
    }

    private static final String CLASS_NAME = MessageSendCustomerProperties.class.getCanonicalName();

}
