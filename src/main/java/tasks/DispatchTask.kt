/*
 * Runs one of several unrelated actions chosen by kind, casting target to the type that action
 * needs. A target of the wrong type for its kind fails with ClassCastException. Kind 0 builds an
 * app-start metric with subtraces from an AppStartTrace and logs it. Kind 1 runs a Runnable and
 * logs any throwable as a warning. Kind 2 calls a on a zm3. Kind 3 replays a stored hover-exit
 * event on a StateHost. Kind 4 calls f(false), and any other kind invalidates a PlayerView.
 */
package tasks

import dramerex.zm3
import android.util.Log
import androidx.media3.ui.PlayerView
import app.core.StateHost
import com.google.firebase.perf.metrics.AppStartTrace
import perfmetrics.MetricBuilder
import perfmetrics.MetricTarget

class DispatchTask(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val trace = target as AppStartTrace
                val metricBuilder = MetricBuilder.newBuilder()
                metricBuilder.setName("_as")
                metricBuilder.setStartTime(trace.a().microTime)
                // The "_as" metric spans trace.a() to trace.l, and its subtraces split that span:
                // "_astui" runs from a() to i, "_astfd" from i to k, and "_asti" from k to l.
                metricBuilder.setDuration(trace.a().getDurationMicros(trace.l))
                val metricBuilders: MutableList<MetricBuilder?> = ArrayList(3)
                val metricBuilder2 = MetricBuilder.newBuilder()
                metricBuilder2.setName("_astui")
                metricBuilder2.setStartTime(trace.a().microTime)
                metricBuilder2.setDuration(trace.a().getDurationMicros(trace.i))
                metricBuilders.add(metricBuilder2.build())
                // When trace.k is null only "_astui" is added, so the list holds either one or
                // three subtraces.
                if (trace.k != null) {
                    val metricBuilder3 = MetricBuilder.newBuilder()
                    metricBuilder3.setName("_astfd")
                    metricBuilder3.setStartTime(trace.i.microTime)
                    metricBuilder3.setDuration(trace.i.getDurationMicros(trace.k))
                    metricBuilders.add(metricBuilder3.build())
                    val metricBuilder4 = MetricBuilder.newBuilder()
                    metricBuilder4.setName("_asti")
                    metricBuilder4.setStartTime(trace.k.microTime)
                    metricBuilder4.setDuration(trace.k.getDurationMicros(trace.l))
                    metricBuilders.add(metricBuilder4.build())
                }
                // copyOnWrite comes before each direct edit of metricBuilder.instance, first
                // adding the subtraces and then the session built from trace.r.
                metricBuilder.copyOnWrite()
                MetricBuilder.addAllSubtraces(metricBuilder.instance, metricBuilders)
                val session = trace.r.build()
                metricBuilder.copyOnWrite()
                MetricBuilder.addSession(metricBuilder.instance, session)
                val metric = metricBuilder.build()
                val metricTarget = MetricTarget.FOREGROUND_BACKGROUND
                trace.b.log(metric, metricTarget)
            }
            // The throwable is caught and only logged, so a failing startup runnable does not
            // escape run.
            1 -> try {
                (target as Runnable).run()
            } catch (t: Throwable) {
                Log.w("[Purchases]", "Paywalls V2 WebView startup failed: $t")
            }
            2 -> {
                val resources = target as zm3
                resources.a()
            }
            3 -> {
                val superViewImpl = target as StateHost
                // The pending flag is cleared first. The stored event must exist, or !! throws,
                // and must be action 10 (ACTION_HOVER_EXIT), or check throws IllegalStateException
                // before anything is sent.
                superViewImpl.hoverExitPending = false
                val lastHoverEvent = superViewImpl.lastHoverEvent!!
                check(lastHoverEvent.actionMasked == 10) { "The ACTION_HOVER_EXIT event was not cleared." }
                superViewImpl.sendMotionEvent(lastHoverEvent)
            }
            4 -> {
                (target as androidx.media3.ui.b_2).f(false)
            }
            else -> {
                val playerView = target as PlayerView
                playerView.invalidate()
            }
        }
    }
}
