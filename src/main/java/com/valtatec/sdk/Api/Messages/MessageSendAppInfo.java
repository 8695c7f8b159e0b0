/*
 * Outgoing app-info message that sets type "appinfo", marks itself synchronous and takes one
 * payload from the injected provider.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadAppInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

public class MessageSendAppInfo extends Message {
    private static final String logTag = MessageSendAppInfo.class.getName();

    @Inject Provider<PayloadAppInfo> payloadProvider;

    public MessageSendAppInfo() {
        // Injection must come first, since payloadProvider is null until then and is used at the
        // end of the constructor.
        Injector.getInstance().apiComponent.inject(this);

        type = "appinfo";
        synchronous = true;

        payload = payloadProvider.get();
    }
}
