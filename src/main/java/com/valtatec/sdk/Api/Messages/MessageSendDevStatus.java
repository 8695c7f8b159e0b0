/*
 * Builds a synchronous message of type "stdevice" whose payload is taken from an injected
 * PayloadDevStatus provider while the constructor runs.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadDevStatus;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendDevStatus extends Message {
    private static final String TAG = MessageSendDevStatus.class.getName();

	Provider<PayloadDevStatus> payloadProvider;

	public MessageSendDevStatus() {
		Injector.getInstance().apiComponent.inject(this);

		type = "stdevice";
		synchronous = true;

		// Relies on the component injection call above having set payloadProvider; without it the
		// field is null and this get() throws NullPointerException.
		payload = payloadProvider.get();
	}
}
