/*
 * A synchronous message of type "stapp" whose payload comes from an injected provider when the
 * message is sent, not when it is built.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadAppStatus;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendAppStatus extends Message {

    Provider<PayloadAppStatus> payloadProvider;

    public MessageSendAppStatus() {
        // Runs before the type is set so that payloadProvider is available for onSend.
        Injector.getInstance().apiComponent.inject(this);
        this.type = "stapp";
        this.synchronous = true;
    }

    @Override
    public final void onSend() {
        // Each send asks the provider again. If no provider was injected, this throws
        // NullPointerException.
        this.payload = payloadProvider.get();
    }

    private static final String CLASS_NAME = MessageSendAppStatus.class.getCanonicalName();

}
