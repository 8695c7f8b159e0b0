/*
 * Builds asynchronous "evnot" messages in two steps. The constructor injects dependencies and
 * fixes the type and sync flag. buildOpenNotification then fills a notification payload with a
 * reference, an id and a context, and returns this for chaining.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadOpenNotification;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendOpenNotification extends Message {
    private static final String TAG = MessageSendOpenNotification.class.getName();

    /**
     * Transient, so Gson's default serialization leaves these dependency fields out of the message
     * body.
     */
    public transient MessageQueue queue;
    public transient Gson gson;
    public transient Provider<PayloadContext> payloadContextProvider;

	public MessageSendOpenNotification() {
		Injector.getInstance().apiComponent.inject(this);
		type = "evnot";
		synchronous = false;
	}

	/**
	 * The parameters come in ref, id order but are assigned crosswise by name, so swapped
	 * arguments would be sent unchecked. Each call replaces the payload and fetches a new context
	 * from the provider.
	 */
	public final MessageSendOpenNotification buildOpenNotification(String ref, String id) {

        PayloadOpenNotification openNotification = new PayloadOpenNotification();
        openNotification.id = id;
        openNotification.ref = ref;
        openNotification.payloadContext = payloadContextProvider.get();

        payload = openNotification;

		return this;
	}
}
