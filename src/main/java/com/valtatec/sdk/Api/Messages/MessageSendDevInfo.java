/*
 * A synchronous message of type "devinfo" that takes its PayloadDevInfo from the injected provider
 * right away in the constructor, not at send time.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadDevInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendDevInfo extends Message {

    Provider<PayloadDevInfo> payloadProvider;

    public MessageSendDevInfo() {
        Injector.getInstance().apiComponent.inject(this);
        this.type = "devinfo";
        this.synchronous = true;
        // Relies on the inject call above having set payloadProvider; otherwise this line throws
        // NullPointerException.
        this.payload = payloadProvider.get();
    }

    private static final String CLASS_NAME = MessageSendDevInfo.class.getCanonicalName();

}
