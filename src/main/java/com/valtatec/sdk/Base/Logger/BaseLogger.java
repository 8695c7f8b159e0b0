package com.valtatec.sdk.Base.Logger;

import java.util.Locale;

/**
 * Level names shared by the loggers: the numbers are android.util.Log's priorities (verbose 2 to
 * error 6); "none", and any name not known, switches a channel off.
 */
public abstract class BaseLogger implements Logger {
    private static final String[] NAMES = {"verbose", "debug", "info", "warning", "severe"};
    static final long OFF = 7;

    @Override
    public long levelFromName(String name) {
        if (name == null) return OFF;
        switch (name.toLowerCase(Locale.ROOT)) {
            case "verbose": return 2;
            case "debug": return 3;
            case "info": return 4;
            case "warn":
            case "warning": return 5;
            case "error":
            case "severe": return 6;
            default: return OFF;
        }
    }

    @Override
    public String nameFromLevel(long level) {
        return level >= 2 && level <= 6 ? NAMES[(int) level - 2] : "none";
    }

    /** The message with its args put in by String.format; without args it is used as it is. */
    protected static String formatMessage(String message, Object... args) {
        if (args == null || args.length == 0) return message;
        try {
            return String.format(Locale.ROOT, message, args);
        } catch (Exception e) {
            return message;
        }
    }
}
