/*
 * Runs one of six actions chosen by kind, casting first and second to the types that action needs;
 * every kind above 4 takes the last branch, and a mismatched argument throws ClassCastException
 * when run. Most branches hand their two arguments to a single call. Kind 2 records an install
 * ping for an application id, and the last kind sends one app event; both are wrapped in
 * CrashShield checks so their failures are caught instead of propagating out of run.
 */
package ads.engine

import dramerex.a63
import analytics.EventParameters
import android.content.Context
import android.view.MotionEvent
import androidx.work.impl.utils.futures.SettableFuture
import app.animation.ListUtils
import app.billing.BillingError
import com.facebook.appevents.AppEventsLogger
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import core.LoggingCategory
import core.SdkException
import crash.shield.CrashShield
import futures.BaseFuture
import org.json.JSONException
import org.json.JSONObject
import reporting.EventReporter
import reporting.EventSender
import web.video.VideoPlayer
import work.ForegroundTask

internal class TaskRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val event = second as MotionEvent?
                val handler = first as a63
                // The event is recycled in finally, so it returns to the pool even when handler.b
                // throws; a null event is simply skipped.
                try {
                    handler.b(event)
                } finally {
                    event?.recycle()
                }
            }
            // The callback receives the billing error exactly as given, which may be null.
            1 -> (first as (BillingError?) -> Unit).invoke(second as BillingError?)
            2 -> {
                val context = first as Context
                val applicationId = second as String?
                val sdk = com.facebook.e_2.a
                // When CrashShield marks the SDK class as shielded, the whole install ping is
                // skipped.
                if (!CrashShield.isShielded(sdk)) {
                    try {
                        try {
                            val identifiers = com.facebook.internal.a_2.a_3.a(context)
                            val sharedPreferences = context.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking",
                                0
                            )
                            // A null applicationId throws here and is swallowed by the catch
                            // below; for id 123 the key is 123ping.
                            val pingKey = applicationId!! + "ping"
                            // A value of 0 means no ping time has been stored yet for this
                            // application id.
                            val lastPing = sharedPreferences.getLong(pingKey, 0L)
                            val initializeEventParameters: JSONObject = try {
                                EventParameters.build(
                                    EventParameters.ActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    AppEventsLogger.a_2.a(context),
                                    com.facebook.e_2.f(context),
                                    context
                                )
                            } catch (e: JSONException) {
                                // JSON build failures are rewrapped with a message rather than
                                // leaving as a raw JSONException.
                                throw SdkException("An error occurred while publishing install.", e)
                            }
                            com.facebook.appevents.l_2.c
                            val installReferrer = com.facebook.appevents.l_2.a_2.d()
                            // The referrer is added only when one is available.
                            if (installReferrer != null) {
                                initializeEventParameters.put("install_referrer", installReferrer)
                            }
                            // For application id 123 the request path is 123/activities.
                            val publishPath = String.format("%s/activities", applicationId)
                            com.facebook.f_2.j
                            val publishRequest =
                                com.facebook.f_2.c_2.h(null, publishPath, initializeEventParameters, null)
                            // The install is only published once; the response is awaited only then.
                            if (lastPing == 0L && publishRequest.c().c == null) {
                                // The time is stored only after a request whose response c is
                                // null, so later runs see a non-zero lastPing and skip the
                                // request.
                                val edit = sharedPreferences.edit()
                                edit.putLong(pingKey, System.currentTimeMillis())
                                edit.apply()
                                com.facebook.internal.p_2.c
                                com.facebook.internal.p_2.a_2.a(
                                    LoggingCategory.APP_EVENTS,
                                    com.facebook.e_2.b,
                                    "MOBILE_APP_INSTALL has been logged"
                                )
                            }
                        } catch (e: Exception) {
                            com.facebook.internal.z_2.a
                        }
                    } catch (throwable: Throwable) {
                        // Throwables that are not Exceptions get past the inner catch and are
                        // reported to CrashShield against the SDK class.
                        CrashShield.report(sdk, throwable)
                    }
                }
            }
            3 -> {
                val task = first as ForegroundTask
                val settableFuture = second as SettableFuture<Any?>
                // A cancelled task future cancels the settable future, allowing interruption;
                // otherwise the result of getForegroundInfoAsync is passed to its k.
                if (task.future.a is BaseFuture.Cancelled) {
                    settableFuture.cancel(true)
                } else {
                    settableFuture.k(task.worker.getForegroundInfoAsync())
                }
            }
            4 -> {
                val player = first as VideoPlayer
                val error = second as PlayerError
                val host = player.host
                // Every listener gets the same host instance and error; when there are no
                // listeners, nothing happens.
                for (listener in host.getListeners()) {
                    listener.onError(host.getInstance(), error)
                }
            }
            else -> {
                val str = first as String?
                val event = second as com.facebook.appevents.c_2
                if (!CrashShield.isShielded(EventReporter::class.java)) {
                    try {
                        // The single event is wrapped in a one-element list for sending.
                        val list = ListUtils.listOf(event)
                        EventSender.instance
                        // EventSender has its own shield check, so a failure inside send is
                        // reported against EventSender rather than EventReporter.
                        if (!CrashShield.isShielded(EventSender::class.java)) {
                            try {
                                EventSender.instance.send(2, str, list)
                            } catch (throwable: Throwable) {
                                CrashShield.report(EventSender::class.java, throwable)
                            }
                        }
                    } catch (throwable: Throwable) {
                        // Failures outside the send, for example while building the list, are
                        // attributed to EventReporter.
                        CrashShield.report(EventReporter::class.java, throwable)
                    }
                }
            }
        }
    }
}
