/*
 * Contract shared by the loggers: five severity methods, each taking a tag, a message and format
 * arguments.
 */
package com.valtatec.sdk.Base.Logger;

/**
 * Interface for loggers.
 */
public interface Logger {
    void verbose(String tag, String message, Object... args);

    void debug(String tag, String message, Object... args);

    void info(String tag, String message, Object... args);

    void warn(String tag, String message, Object... args);

    void error(String tag, String message, Object... args);

    /**
     * These convert between level names, such as those in Settings, and the numeric levels the
     * loggers compare.
     */
    long levelFromName(String name);
    String nameFromLevel(long level);
}
