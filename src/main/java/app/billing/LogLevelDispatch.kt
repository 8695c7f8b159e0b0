/*
 * Maps message categories to Android log priorities, gating debug, info and warning output on the
 * configured minimum level and writing errors unconditionally; the message lambda runs only when
 * something is logged, and the callback fires afterwards either way.
 */
package app.billing

import android.util.Log
import billing.model.Describable
import billing.model.LogSettings
import com.revenuecat.purchases.e_2

/** Logs a debug message, then hands [logEntry] to [onResult] as a success. */
class LogLevelDispatch(
    val onResult: KeyIndex?,
    val logEntry: ResultData,
) : () -> Unit {

    override fun invoke() {
        // The level is fixed here, so the when below takes the DEBUG branch and logs through logD.
        val level = Describable.DEBUG
        val f = MessageSupplier(level, 1)

        when (level) {
            Describable.AMAZON_ERROR -> logE(f)
            Describable.AMAZON_WARNING -> logW(f)
            Describable.DEBUG -> logD(f)
            Describable.GALAXY_ERROR -> logE(f)
            Describable.GALAXY_WARNING -> logW(f)
            Describable.GOOGLE_ERROR -> logE(f)
            Describable.GOOGLE_WARNING -> logW(f)
            Describable.INFO -> logI(f)
            Describable.PURCHASE -> logD(f)
            Describable.RC_ERROR -> logE(f)
            Describable.RC_PURCHASE_SUCCESS -> logI(f)
            Describable.RC_SUCCESS -> logD(f)
            Describable.USER -> logD(f)
            Describable.WARNING -> logW(f)
            else -> {}
        }
        onResult?.invoke(CallbackResult.Success(logEntry))
    }

    private fun logD(f: () -> String) {
        val level = e_2.DEBUG
        // Logs only when the configured level compares at or before this message's level in e_2's
        // ordering; otherwise f is never invoked, so the message text is not built.
        if (LogSettings.logLevel.compareTo(level) <= 0) {
            Log.d(LogTags.tagFor(level, StringBuilder("[Purchases] - ")), f())
        }
    }

    private fun logI(f: () -> String) {
        val level = e_2.INFO
        if (LogSettings.logLevel.compareTo(level) <= 0) {
            Log.i(LogTags.tagFor(level, StringBuilder("[Purchases] - ")), f())
        }
    }

    private fun logW(f: () -> String) {
        val level = e_2.WARN
        if (LogSettings.logLevel.compareTo(level) <= 0) {
            Log.w(LogTags.tagFor(level, StringBuilder("[Purchases] - ")), f())
        }
    }

    /**
     * Errors skip the level check and use a fixed tag rather than LogTags.
     */
    private fun logE(f: () -> String) {
        Log.e("[Purchases] - ERROR", f())
    }
}
