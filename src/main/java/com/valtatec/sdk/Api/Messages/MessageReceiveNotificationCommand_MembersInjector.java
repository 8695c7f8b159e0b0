/*
 * Writes the notification handler's four injected fields by direct assignment from static methods,
 * which needs those fields to be package-private and this class to share their package.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceiveNotificationCommand_MembersInjector implements MembersInjector<MessageReceiveNotificationCommand> {
	// Members are set through the static inject methods only.
	@Override
	public void injectMembers(MessageReceiveNotificationCommand instance) {
		throw new UnsupportedOperationException();
	}

	public static void injectLogger(MessageReceiveNotificationCommand instance, Logger logger) {
		instance.logger = logger;
	}

	public static void injectLocationManager(MessageReceiveNotificationCommand instance, LocationManager locationManager) {
		instance.locationManager = locationManager;
	}

	/**
	 * The provider is stored as is; nothing is fetched from it until the handler runs.
	 */
	public static void injectActionNotificationProvider(MessageReceiveNotificationCommand instance, Provider<ActionNotification> actionNotificationProvider) {
		instance.actionNotificationProvider = actionNotificationProvider;
	}

	/**
	 * When the factory calls these after construction, each one replaces the value the handler's
	 * constructor injected.
	 */
	public static void injectActionManager(MessageReceiveNotificationCommand instance, ActionManager actionManager) {
		instance.actionManager = actionManager;
	}
}
