/*
 * Prints every message to standard output as tag, colon, message, whatever the level or settings.
 * The format arguments are never applied, so placeholders in the message are printed as written.
 * For example, info("Net", "ready") prints Net:ready.
 */
package com.valtatec.sdk.Base.Logger;

public class SysoutLogger extends BaseLogger {
    @Override
    public final void verbose(String tag, String message, Object... args) {
        System.out.println(tag + ":" + message);
    }

    @Override
    public final void debug(String tag, String message, Object... args) {
        System.out.println(tag + ":" + message);
    }

    @Override
    public final void info(String tag, String message, Object... args) {
        System.out.println(tag + ":" + message);
    }

    @Override
    public final void warn(String tag, String message, Object... args) {
        System.out.println(tag + ":" + message);
    }

    @Override
    public final void error(String tag, String message, Object... args) {
        System.out.println(tag + ":" + message);
    }
}
