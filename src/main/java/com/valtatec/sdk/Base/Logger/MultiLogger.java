/*
 * Routes each log call to two sinks with separate thresholds. Android's console log is used when
 * Settings.logLevelConsole allows the level, and a MessageSendLog message is built and sent when
 * Settings.logLevelMessageQueue allows it. Both checks run on every call, so one message can go to
 * both sinks, to either one, or to neither.
 */
package com.valtatec.sdk.Base.Logger;

import android.util.Log;

import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Provider;

public class MultiLogger extends BaseLogger {
    private static final String TAG = MultiLogger.class.getName();

    /**
     * The constructor argument does not set this field; it is filled by the component injection in
     * the constructor or by MultiLogger_MembersInjector. It must be set before any call passes the
     * queue threshold, and the provider is asked for a MessageSendLog for every queued message.
     */
    Provider<MessageSendLog> messageSendLogProvider;
    dagger.Lazy<Settings> settingsProvider;

    public MultiLogger(dagger.Lazy<Settings> aSettings) {
        // Injection runs before settingsProvider is assigned, so the Settings passed in is the one
        // used even if the component also sets that field.
        Injector.getInstance().apiComponent.inject(this);
        this.settingsProvider = aSettings;
    }

    private boolean isConsoleLoggable(int level) {
        return super.levelFromName(this.settingsProvider.get().logLevelConsole) <= level;
    }

    /**
     * This threshold is independent of the console one. With console at warn and queue at debug,
     * debug() sends only to the queue, while warn() goes to both sinks.
     */
    private boolean isQueueLoggable(int level) {
        return super.levelFromName(this.settingsProvider.get().logLevelMessageQueue) <= level;
    }

    @Override
    public final void verbose(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(2)) {
            Log.v(tag, formatMessage(message, args));
        }
        if (this.isQueueLoggable(2)) {
            // The message is formatted again for this sink, so it is formatted twice when both
            // sinks pass. The level number sent is the same one used for the console check.
            messageSendLogProvider.get().buildLog(2L, tag, formatMessage(message, args)).send();
        }
    }

    @Override
    public final void debug(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(3)) {
            Log.d(tag, formatMessage(message, args));
        }
        if (this.isQueueLoggable(3)) {
            messageSendLogProvider.get().buildLog(3L, tag, formatMessage(message, args)).send();
        }
    }

    @Override
    public final void info(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(4)) {
            Log.i(tag, formatMessage(message, args));
        }
        if (this.isQueueLoggable(4)) {
            messageSendLogProvider.get().buildLog(4L, tag, formatMessage(message, args)).send();
        }
    }

    @Override
    public final void warn(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(5)) {
            Log.w(tag, formatMessage(message, args));
        }
        if (this.isQueueLoggable(5)) {
            messageSendLogProvider.get().buildLog(5L, tag, formatMessage(message, args)).send();
        }
    }

    @Override
    public final void error(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(6)) {
            Log.e(tag, formatMessage(message, args));
        }
        if (this.isQueueLoggable(6)) {
            messageSendLogProvider.get().buildLog(6L, tag, formatMessage(message, args)).send();
        }
    }
}
