/*
 * Handles uncaught exceptions by passing the throwable to crashReporter.a and then forwarding it
 * to previousHandler, if one is set.
 */
package ads.engine

import dramerex.ci3

internal class ChainedExceptionHandler(
    private val crashReporter: ci3,
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread?, throwable: Throwable?) {
        // A null throwable fails !!, and that failure or any error from reporting is swallowed, so
        // the previous handler still runs.
        try {
            crashReporter.a(throwable!!)
        } catch (e: Throwable) {
            previousHandler?.uncaughtException(thread, throwable)
            return
        }
        previousHandler?.uncaughtException(thread, throwable)
    }
}
