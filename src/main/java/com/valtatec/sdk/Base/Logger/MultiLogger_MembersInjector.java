/*
 * Static setters that write MultiLogger's package-private fields directly, without checks. The
 * factory calls them after construction.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Base.Settings;


import javax.inject.Provider;

public final class MultiLogger_MembersInjector {
    public static void injectSettings(MultiLogger instance, dagger.Lazy<Settings> aSettings) {
        instance.settingsProvider = aSettings;
    }

    public static void injectMessageSendLog(MultiLogger instance, Provider<MessageSendLog> aMesProvider) {
        instance.messageSendLogProvider = aMesProvider;
    }
}
