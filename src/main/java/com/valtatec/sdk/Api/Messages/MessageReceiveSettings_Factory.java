/*
 * Builds MessageReceiveSettings by running the no-argument constructor, which injects the fields.
 * It then overwrites the logger and settings with values fetched from this factory's providers at
 * each get() call, and each call returns a new handler.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceiveSettings_Factory implements Factory<MessageReceiveSettings> {
	private Provider<Logger> loggerProvider;
	private Provider<Settings> settingsProvider;

	public MessageReceiveSettings_Factory(Provider<Logger> loggerProvider, Provider<Settings> settingsProvider) {
		this.loggerProvider = loggerProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final MessageReceiveSettings get() {
		MessageReceiveSettings instance = new MessageReceiveSettings();
		MessageReceiveSettings_MembersInjector.injectLogger(instance, loggerProvider.get());
		MessageReceiveSettings_MembersInjector.injectSettings(instance, settingsProvider.get());
		return instance;
	}
}
