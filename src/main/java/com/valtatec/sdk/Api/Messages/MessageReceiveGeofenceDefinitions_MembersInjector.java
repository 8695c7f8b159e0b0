/*
 * Assigns each injected field of the geofence handler directly, which needs those fields to be
 * package-private in this package; whole-object injection always throws.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.FenceDefinitions;

import dagger.MembersInjector;

public final class MessageReceiveGeofenceDefinitions_MembersInjector implements MembersInjector<MessageReceiveGeofenceDefinitions> {
	// Members are set through the static inject methods only.
	@Override
	public void injectMembers(MessageReceiveGeofenceDefinitions instance) {
		throw new UnsupportedOperationException();
	}

	public static void injectLogger(MessageReceiveGeofenceDefinitions instance, Logger logger) {
		instance.logger = logger;
	}

	public static void injectFenceDefinitions(MessageReceiveGeofenceDefinitions instance, FenceDefinitions fenceDefinitions) {
		// The instance is stored as given, with no check for null.
		instance.fenceDefinitions = fenceDefinitions;
	}
}
