/*
 * Assigns the trigger handler's package-private injected fields directly through static setters;
 * the instance method for whole-object injection always throws.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Triggers;

import dagger.MembersInjector;

public final class MessageReceiveOfflineTriggerDefinitions_MembersInjector implements MembersInjector<MessageReceiveOfflineTriggerDefinitions> {
	// Members are set through the static inject methods only.
	@Override
	public void injectMembers(MessageReceiveOfflineTriggerDefinitions instance) {
		throw new UnsupportedOperationException();
	}

	public static void injectLogger(MessageReceiveOfflineTriggerDefinitions instance, Logger logger) {
		instance.logger = logger;
	}

	public static void injectTriggers(MessageReceiveOfflineTriggerDefinitions instance, Triggers triggers) {
		// Called by the factory after construction, so it replaces the trigger store the
		// constructor injected.
		instance.triggers = triggers;
	}
}
