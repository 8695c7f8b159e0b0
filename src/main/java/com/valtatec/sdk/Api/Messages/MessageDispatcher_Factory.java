/*
 * Supplies MessageDispatcher instances to the injection graph; each get() builds a new dispatcher
 * with the logger the provider returns at that call, and the factory itself is made only through
 * create().
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDispatcher_Factory implements Factory<MessageDispatcher> {
	private final Provider<Logger> loggerProvider;

	private MessageDispatcher_Factory(Provider<Logger> loggerProvider) {
		this.loggerProvider = loggerProvider;
	}

	@Override
	public final MessageDispatcher get() {
		return new MessageDispatcher(loggerProvider.get());
	}

	public static MessageDispatcher_Factory create(Provider<Logger> loggerProvider) {
		return new MessageDispatcher_Factory(loggerProvider);
	}
}
