/*
 * Sends formatted messages to Android's log, but only when the call's level reaches the console
 * threshold named by Settings.logLevelConsole. Each method uses a fixed number from 2 to 6, which
 * matches android.util.Log's priorities VERBOSE through ERROR. Name-to-level conversion and
 * message formatting come from BaseLogger.
 */
package com.valtatec.sdk.Base.Logger;

import android.util.Log;

import com.valtatec.sdk.Base.Settings;

public class BasicLogger extends BaseLogger {
    /**
     * Settings is fetched through this Lazy at the first log call, not at construction.
     */
    dagger.Lazy<Settings> settingsProvider;

    public BasicLogger(dagger.Lazy<Settings> aSettings) {
        this.settingsProvider = aSettings;
    }

    /**
     * The threshold field is read again on every call, so a change to logLevelConsole applies to
     * the next message. For example, if it maps to 4, debug (3) is dropped and info (4) passes.
     */
    private boolean isConsoleLoggable(int level) {
        return super.levelFromName(this.settingsProvider.get().logLevelConsole) <= level;
    }

    @Override
    public final void verbose(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(2)) {
            Log.v(tag, formatMessage(message, args));
        }
    }

    @Override
    public final void debug(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(3)) {
            Log.d(tag, formatMessage(message, args));
        }
    }

    @Override
    public final void info(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(4)) {
            Log.i(tag, formatMessage(message, args));
        }
    }

    @Override
    public final void warn(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(5)) {
            Log.w(tag, formatMessage(message, args));
        }
    }

    @Override
    public final void error(String tag, String message, Object... args) {
        if (this.isConsoleLoggable(6)) {
            Log.e(tag, formatMessage(message, args));
        }
    }
}
