/*
 * Builds a synchronous "perminfo" message whose payload comes from an injected PayloadPermInfo
 * provider during construction.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadPermInfo;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendPermInfo extends Message {
    private static final String TAG = MessageSendPermInfo.class.getName();

	Provider<PayloadPermInfo> payloadProvider;

	public MessageSendPermInfo() {
		Injector.getInstance().apiComponent.inject(this);

		type =  "perminfo";
		synchronous = true;

		// Depends on the injection call above having set payloadProvider; if it is null here,
		// get() throws NullPointerException.
		payload = payloadProvider.get();
	}
}
