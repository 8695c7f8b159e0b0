/*
 * Runs one of several unrelated tasks selected by taskType, casting target to the type that case
 * expects, so a mismatched pair throws ClassCastException. Any value outside 0 to 7 is treated as
 * a player controller to refresh.
 */
package app.billing

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import deferred.DeferredJob
import monitor.SessionState
import player.PlayerController
import receivers.ReceiverRegistration
import safety.CrashGuard
import timing.TimePoint
import tracing.TraceRecord

class TaskRunnable : Runnable {
    val taskType: Int
    val target: Any

    constructor(type: Int, target: Any) {
        this.taskType = type
        this.target = target
    }

    override fun run() {
        when (taskType) {
            0 -> (target as ActionCallback).invoke()
            1 -> {
                val messaging = target as FirebaseMessaging
                // The m_2 check and i(0L) run while holding the messaging object's monitor, so
                // they are serialized with other code that locks the same object.
                if (messaging.g.a() && messaging.j(messaging.f())) {
                    synchronized(messaging) {
                        if (!messaging.m_2) {
                            messaging.i(0L)
                        }
                    }
                }
            }
            2 -> (target as AppStartTrace).let { trace ->
                if (trace.q != null) return

                trace.q = TimePoint()
                val builder = TraceRecord.newBuilder()
                builder.setName("_experiment_onDrawFoQ")
                builder.setStartMicros(trace.b().a)
                // The start time is b().a, and the duration is b().b measured to the new q.
                builder.setDurationMicros(trace.b().b(trace.q))
                val perfMetric = builder.build()
                val traceBuilder = trace.d
                traceBuilder.addSubtrace(perfMetric)
                // The class-load subtrace is added only when g is non-null, and it ends at a().
                if (trace.g != null) {
                    val classLoadBuilder = TraceRecord.newBuilder()
                    classLoadBuilder.setName("_experiment_procStart_to_classLoad")
                    classLoadBuilder.setStartMicros(trace.b().a)
                    classLoadBuilder.setDurationMicros(trace.b().b(trace.a()))
                    traceBuilder.addSubtrace(classLoadBuilder.build())
                }
                val isForeground = if (trace.v) "true" else "false"
                // prepareWrite comes before each direct change to traceBuilder.record.
                traceBuilder.prepareWrite()
                TraceRecord.attributesOf(traceBuilder.record).put("systemDeterminedForeground", isForeground)
                traceBuilder.putCounter(trace.t, "onDrawCount")
                val perfSession = trace.r.a()
                traceBuilder.prepareWrite()
                TraceRecord.addSession(traceBuilder.record, perfSession)
                trace.d(traceBuilder)
            }
            3 -> {
                val state = target as SessionState
                val trackers = state.trackers
                val enabled = state.enabled
                // Both trackers in the pair get the same enabled value.
                trackers.first.setEnabled(enabled)
                trackers.second.setEnabled(enabled)
            }
            4 -> {
                val registration = target as ReceiverRegistration
                // Android throws IllegalArgumentException if this receiver is not registered on
                // that context.
                registration.context.unregisterReceiver(registration.receiver)
            }
            5 -> {
                val reason = target as com.facebook.appevents.o_2
                // The call runs only if CrashGuard does not block the i_2 class, and any Throwable
                // it raises goes to CrashGuard.handle instead of propagating.
                if (!CrashGuard.isBlocked(com.facebook.appevents.i_2::class.java)) {
                    try {
                        com.facebook.appevents.i_2.d(reason)
                    } catch (e: Throwable) {
                        CrashGuard.handle(com.facebook.appevents.i_2::class.java, e)
                    }
                }
            }
            6 -> com.facebook.internal.i_2.g(target as com.facebook.internal.i_2)
            7 -> (target as DeferredJob).execute()
            else -> (target as PlayerController).refresh()
        }
    }
}
