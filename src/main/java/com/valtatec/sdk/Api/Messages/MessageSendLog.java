/*
 * Builds asynchronous "log" messages in two steps: the constructor only injects dependencies, and
 * buildLog sets the type, the sync flag and the payload before returning this for chaining.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadLog;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import dagger.Lazy;

public class MessageSendLog extends Message {
    private static final String TAG = MessageSendLog.class.getName();

	Lazy<Logger> loggerProvider;

	public MessageSendLog() {
		Injector.getInstance().apiComponent.inject(this);
	}

	public final MessageSendLog buildLog(long severity, String tag, String text) {
		type = "log";
		synchronous = false;
		// The text is the tag, a colon and a space, then the text, so "Net" and "timeout" give
		// "Net: timeout". The severity becomes a name through the Logger, which the Lazy first
		// obtains on this get().
		payload = new PayloadLog(loggerProvider.get().nameFromLevel(severity), tag + ": " + text);

		return this;
	}
}
