/*
 * Builds asynchronous "evfence" messages in two steps. The constructor injects dependencies and
 * fixes the type and sync flag. buildFenceEvent then fills a fence payload and returns this, so
 * construction and building can be chained.
 */
package com.valtatec.sdk.Api.Messages;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.MessageQueue;
import com.valtatec.sdk.Api.Payloads.PayloadContext;
import com.valtatec.sdk.Api.Payloads.PayloadFenceEvent;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MessageSendFenceEvent extends Message {
    private static final String TAG = MessageSendFenceEvent.class.getName();

    /**
     * Marked transient so that Gson, which skips transient fields by default, leaves the queue,
     * the Gson instance and the provider out of the serialized message.
     */
    public transient MessageQueue queue;
    public transient Gson gson;
    public transient Provider<PayloadContext> payloadContextProvider;

	public MessageSendFenceEvent() {
		Injector.getInstance().apiComponent.inject(this);
		type = "evfence";
		synchronous = false;
	}

	/**
	 * The id becomes text through String.valueOf(Object), so 42L gives "42" and a null id gives
	 * "null", while a null io throws NullPointerException at toString. Each call replaces the
	 * payload and fetches a fresh context from the provider.
	 */
	public final MessageSendFenceEvent buildFenceEvent(Long id, InOut io) {

        final PayloadFenceEvent fenceEvent = new PayloadFenceEvent();
        fenceEvent.id = String.valueOf(id);
        fenceEvent.io = io.toString();
        fenceEvent.payloadContext = payloadContextProvider.get();

        payload = fenceEvent;

		return this;
	}
}
