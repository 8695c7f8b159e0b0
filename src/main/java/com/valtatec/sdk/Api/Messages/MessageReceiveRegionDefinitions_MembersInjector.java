/*
 * Static setters assign the region handler's package-private injected fields directly;
 * whole-object injection is not offered and its method always throws.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.MonitoredRegions;

import dagger.MembersInjector;

public final class MessageReceiveRegionDefinitions_MembersInjector implements MembersInjector<MessageReceiveRegionDefinitions> {
	// Members are set through the static inject methods only.
	@Override
	public void injectMembers(MessageReceiveRegionDefinitions instance) {
		throw new UnsupportedOperationException();
	}

	public static void injectLogger(MessageReceiveRegionDefinitions instance, Logger logger) {
		instance.logger = logger;
	}

	public static void injectMonitoredRegions(MessageReceiveRegionDefinitions instance, MonitoredRegions monitoredRegions) {
		// Overwrites what the constructor injected when the factory calls it after construction.
		instance.monitoredRegions = monitoredRegions;
	}
}
