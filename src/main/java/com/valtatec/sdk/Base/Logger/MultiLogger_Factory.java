/*
 * Dagger factory that builds a MultiLogger and then sets its Settings lazy and its MessageSendLog
 * provider through MultiLogger_MembersInjector. These values replace whatever the constructor's
 * own component injection and argument stored, because they are written last.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Base.Settings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLogger_Factory implements Factory {
    private Provider<Settings> settingsProvider;
    private Provider<MessageSendLog> messageSendLogProvider;

    public MultiLogger_Factory(Provider<Settings> settingsProvider, Provider<MessageSendLog> messageSendLogProvider) {
        this.settingsProvider = settingsProvider;
        this.messageSendLogProvider = messageSendLogProvider;
    }

    @Override
    public final Object get() {
        MultiLogger multiLogger = new MultiLogger(DoubleCheck.lazy(this.settingsProvider));
        // This creates a second lazy wrapper over the same provider, which replaces the one passed
        // to the constructor.
        MultiLogger_MembersInjector.injectSettings(multiLogger, DoubleCheck.lazy(this.settingsProvider));
        // The provider is stored unwrapped, so every queued log asks it again.
        MultiLogger_MembersInjector.injectMessageSendLog(multiLogger, this.messageSendLogProvider);
        return multiLogger;
    }
}
