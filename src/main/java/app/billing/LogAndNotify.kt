/*
 * Logs a message about target under a "[Purchases]" tag, then may hand a SurfaceTask to purchases.
 * The first invoke argument is ignored. Only the ResultInfo and the fields set at construction
 * feed the work. The SurfaceTask, built from config and the ResultInfo, goes to purchases.f only
 * when Eh.t_2.C0(entries) equals target.
 */
package app.billing

import Nc.Q_2
import Nc.u_2
import android.util.Log
import com.revenuecat.purchases.e_2
import com.revenuecat.purchases.r_2
import kd.c_2
import rd.A_2

class LogAndNotify(
    val entries: List<A_2>,
    val target: A_2,
    val purchases: r_2,
    val config: c_2,
) : (A_2, ResultInfo) -> Unit {
    override fun invoke(ignored: A_2, info: ResultInfo) {
        // Intent is fixed at DEBUG, so the call reaches Log.d only when u_2.a compares at or below
        // e_2.DEBUG.
        val intent = Q_2.DEBUG
        // The supplier is invoked only inside a branch that logs, so no text is built when logging
        // is skipped.
        val message = MessageSupplier(1, intent, target)
        // Route the message to the Android log according to its intent and the current level
        when (intent) {
            Q_2.DEBUG, Q_2.PURCHASE, Q_2.RC_SUCCESS, Q_2.USER -> {
                val level = e_2.DEBUG
                if (u_2.a.compareTo(level) <= 0) {
                    val tag = LogTags.withLevel(level, StringBuilder("[Purchases] - "))
                    val text = message() as String
                    Log.d(tag, text)
                }
            }

            Q_2.GOOGLE_WARNING, Q_2.WARNING, Q_2.AMAZON_WARNING, Q_2.GALAXY_WARNING -> {
                val level = e_2.WARN
                if (u_2.a.compareTo(level) <= 0) {
                    val tag = LogTags.withLevel(level, StringBuilder("[Purchases] - "))
                    val text = message() as String
                    Log.w(tag, text)
                }
            }

            Q_2.INFO, Q_2.RC_PURCHASE_SUCCESS -> {
                val level = e_2.INFO
                if (u_2.a.compareTo(level) <= 0) {
                    val tag = LogTags.withLevel(level, StringBuilder("[Purchases] - "))
                    val text = message() as String
                    Log.i(tag, text)
                }
            }

            // Error intents skip the level check and always log, with a fixed tag rather than one
            // built by LogTags.
            Q_2.GOOGLE_ERROR, Q_2.RC_ERROR, Q_2.AMAZON_ERROR, Q_2.GALAXY_ERROR -> {
                val text = message() as String
                Log.e("[Purchases] - ERROR", text)
            }

            else -> {}
        }
        // Uses equals, so a different instance holding equal data still triggers the task.
        if (Eh.t_2.C0(entries) == target) {
            val task =
                SurfaceTask(
                    0,
                    config,
                    info,
                )
            purchases.f(task)
        }
    }
}
