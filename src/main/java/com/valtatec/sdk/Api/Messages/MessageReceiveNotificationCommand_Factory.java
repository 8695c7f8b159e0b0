/*
 * Builds MessageReceiveNotificationCommand for the injection graph. get() runs the no-argument
 * constructor, which already injects all four fields. It then overwrites them through the members
 * injector with what this factory's providers give, so these values win.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.LocationManager;
import com.valtatec.sdk.Campaigns.Actions.ActionManager;
import com.valtatec.sdk.Campaigns.Actions.ActionNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveNotificationCommand_Factory implements Factory<MessageReceiveNotificationCommand> {
	private Provider<Logger> loggerProvider;
	private Provider<LocationManager> locationManagerProvider;
	private Provider<ActionNotification> actionNotificationProvider;
	private Provider<ActionManager> actionManagerProvider;

	public MessageReceiveNotificationCommand_Factory(Provider<Logger> loggerProvider, Provider<LocationManager> locationManagerProvider, Provider<ActionNotification> actionNotificationProvider, Provider<ActionManager> actionManagerProvider) {
		this.loggerProvider = loggerProvider;
		this.locationManagerProvider = locationManagerProvider;
		this.actionNotificationProvider = actionNotificationProvider;
		this.actionManagerProvider = actionManagerProvider;
	}

	@Override
	public final MessageReceiveNotificationCommand get() {
		MessageReceiveNotificationCommand instance = new MessageReceiveNotificationCommand();
		// Logger, location manager and action manager are resolved once here and stay fixed for
		// the handler's life.
		MessageReceiveNotificationCommand_MembersInjector.injectLogger(instance, loggerProvider.get());
		MessageReceiveNotificationCommand_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
		// The notification provider is passed on unresolved, so notifications are fetched later,
		// one per handle call.
		MessageReceiveNotificationCommand_MembersInjector.injectActionNotificationProvider(instance, actionNotificationProvider);
		MessageReceiveNotificationCommand_MembersInjector.injectActionManager(instance, actionManagerProvider.get());
		return instance;
	}
}
