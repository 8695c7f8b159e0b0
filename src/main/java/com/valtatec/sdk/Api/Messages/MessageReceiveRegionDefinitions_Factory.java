/*
 * Builds MessageReceiveRegionDefinitions. The no-argument constructor injects the fields, then
 * get() overwrites the logger and region store with values fetched now from this factory's
 * providers. Each call makes a new handler.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.MonitoredRegions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveRegionDefinitions_Factory implements Factory<MessageReceiveRegionDefinitions> {
	private Provider<Logger> loggerProvider;
	private Provider<MonitoredRegions> monitoredRegionsProvider;

	public MessageReceiveRegionDefinitions_Factory(Provider<Logger> loggerProvider, Provider<MonitoredRegions> monitoredRegionsProvider) {
		this.loggerProvider = loggerProvider;
		this.monitoredRegionsProvider = monitoredRegionsProvider;
	}

	@Override
	public final MessageReceiveRegionDefinitions get() {
		MessageReceiveRegionDefinitions instance = new MessageReceiveRegionDefinitions();
		MessageReceiveRegionDefinitions_MembersInjector.injectLogger(instance, loggerProvider.get());
		// The region store comes from the provider once here and stays with the handler.
		MessageReceiveRegionDefinitions_MembersInjector.injectMonitoredRegions(instance, monitoredRegionsProvider.get());
		return instance;
	}
}
