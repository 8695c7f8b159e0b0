/*
 * Builds MessageReceiveOfflineTriggerDefinitions. After the no-argument constructor injects the
 * fields, get() overwrites the logger and trigger store with values fetched from this factory's
 * providers. Each handler holds the trigger store returned at its own get() call.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveOfflineTriggerDefinitions_Factory implements Factory<MessageReceiveOfflineTriggerDefinitions> {
	private Provider<Logger> loggerProvider;
	private Provider<Triggers> triggersProvider;

	public MessageReceiveOfflineTriggerDefinitions_Factory(Provider<Logger> loggerProvider, Provider<Triggers> triggersProvider) {
		this.loggerProvider = loggerProvider;
		this.triggersProvider = triggersProvider;
	}

	@Override
	public final MessageReceiveOfflineTriggerDefinitions get() {
		MessageReceiveOfflineTriggerDefinitions instance = new MessageReceiveOfflineTriggerDefinitions();
		MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectLogger(instance, loggerProvider.get());
		MessageReceiveOfflineTriggerDefinitions_MembersInjector.injectTriggers(instance, triggersProvider.get());
		return instance;
	}
}
