/*
 * Assigns the settings handler's package-private injected fields directly through static setters,
 * which the factory calls after construction; the whole-object injection method always throws.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.MembersInjector;

public final class MessageReceiveSettings_MembersInjector implements MembersInjector<MessageReceiveSettings> {
	// Members are set through the static inject methods only.
	@Override
	public void injectMembers(MessageReceiveSettings instance) {
		throw new UnsupportedOperationException();
	}

	public static void injectLogger(MessageReceiveSettings instance, Logger logger) {
		instance.logger = logger;
	}

	public static void injectSettings(MessageReceiveSettings instance, Settings settings) {
		instance.settings = settings;
	}
}
