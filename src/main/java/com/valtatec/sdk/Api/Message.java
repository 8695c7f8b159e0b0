/*
 * Gson writes only the exposed id, type and payload; send hands the message and its synchronous
 * flag to messageQueue, which must be set first.
 */
package com.valtatec.sdk.Api;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.UUIDGen;

import java.util.UUID;

public abstract class Message {

	@Expose
	@SerializedName("id")
	protected UUID id;

	@Expose
	@SerializedName("type")
	protected String  type;

	@Expose
	@SerializedName("payload")
	protected Payload payload;

	protected boolean synchronous = false;

	public transient MessageQueue messageQueue;

	// helper field, not serialized
	public transient Gson gson;


	public Message() {
		// Every new message gets an id from UUIDGen at construction.
		this.id = UUIDGen.generate();
	}


	public void onSend() {
	}


	public final void send(Long delay) {
		messageQueue.enqueue(this, synchronous, delay);
	}


	public final void send() {
		// Passes a null delay to enqueue.
		send(null);
	}


	public final boolean isSameType(Message message) {
		// Case-insensitive; a null type on this message throws.
		return type.equalsIgnoreCase(message.type);
	}


	@Override
	public String toString() {
		try {
			// payload only
			return "MSG:" + type + " " + gson.toJson(payload);
		} catch (Exception e) {
			return "MSG:" + type + " Cant toString message: " + e.getMessage();
		}
	}
}
