/*
 * Builds MessageReceiveGeofenceDefinitions. The no-argument constructor injects the fields first.
 * get() then overwrites the logger and fence definitions with values taken from this factory's
 * providers at that call. Each call gives a new handler.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveGeofenceDefinitions_Factory implements Factory<MessageReceiveGeofenceDefinitions> {
	private Provider<Logger> loggerProvider;
	private Provider<FenceDefinitions> fenceDefinitionsProvider;

	public MessageReceiveGeofenceDefinitions_Factory(Provider<Logger> loggerProvider, Provider<FenceDefinitions> fenceDefinitionsProvider) {
		this.loggerProvider = loggerProvider;
		this.fenceDefinitionsProvider = fenceDefinitionsProvider;
	}

	@Override
	public final MessageReceiveGeofenceDefinitions get() {
		MessageReceiveGeofenceDefinitions instance = new MessageReceiveGeofenceDefinitions();
		MessageReceiveGeofenceDefinitions_MembersInjector.injectLogger(instance, loggerProvider.get());
		// Resolved once per handler here, so the handler keeps this FenceDefinitions for its life.
		MessageReceiveGeofenceDefinitions_MembersInjector.injectFenceDefinitions(instance, fenceDefinitionsProvider.get());
		return instance;
	}
}
