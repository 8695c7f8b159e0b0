/*
 * Runs one of eleven unrelated jobs when executed on whatever thread or executor it is handed to,
 * so many callbacks can share a single Runnable class. The constructor's kind picks the branch in
 * run(), and first and second are cast to the types that branch expects. Branches 0 through 10 are
 * listed explicitly, and any other kind falls into the final player-update branch. The richest
 * branch reads the active connection, turns it into a numeric network type, and passes it to the
 * tracker.
 */
package callback

import android.content.Context
import android.media.metrics.PlaybackMetrics
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.webkit.WebViewStartUpConfig
import async.Outcome
import callbacks.IndexedCallback
import collections.SetUtils
import com.facebook.appevents.AppEventsLogger
import errors.ErrorDispatcher
import io.didomi.sdk.zg_2
import listeners.ListenerEvent
import logging.EventLogging
import media.PlayerUpdate
import metrics.PlaybackMetricsReporter
import org.chromium.net.UrlResponseInfo
import paywall.WebViewPreloader
import result.ResultCallback
import runnables.DispatchRunnable
import shield.CrashGuard
import updates.UpdateDispatcher
import util.DeviceInfo
import util.EventConsumer
import util.NetworkTypeTracker
import util.TelephonyListener
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

/**
 * No checks are made on first and second, so a pair that does not match the kind's casts throws
 * ClassCastException when run() executes, not at construction.
 */
class BackgroundTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    override fun run() {
        // It starts at 0 so that a missing ConnectivityManager or a SecurityException reports 0 to
        // the tracker.
        var networkType = 0
        when (kind) {
            0 -> {
                (first as ResultCallback).onResult(second as PosterLoadTask)
            }
            1 -> {
                val tracker = (first as NetworkTypeTracker.ConnectivityReceiver).`this$0`
                val context = second as Context
                // A null service skips the whole mapping block and leaves networkType at 0.
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Map the active connection to a network type code.
                run l1@{
                    if (connectivityManager != null) {
                        // If this read is denied, the code leaves the labelled block early and
                        // networkType stays 0.
                        val activeNetworkInfo = try {
                            connectivityManager.activeNetworkInfo
                        } catch (e: SecurityException) {
                            return@l1
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            val type = activeNetworkInfo.type
                            // Connection type 0, and types 4 and 5 further down, skip the direct
                            // codes and drop to the subtype mapping below.
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2
                                    return@l1
                                }
                                // Direct codes for the other connection types: 1 gives 2, 6 gives
                                // 5, 9 gives 7, and any remaining type gives 8.
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8
                                            return@l1
                                        }
                                        networkType = 7
                                        return@l1
                                    }
                                    networkType = 5
                                    return@l1
                                }
                            }
                            // Worked examples: subtype 2 gives 3, subtype 13 gives 5, and an
                            // unlisted subtype such as 16 gives 6.
                            when (activeNetworkInfo.subtype) {
                                1, 2 -> networkType = 3
                                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> networkType = 4
                                13 -> networkType = 5
                                18 -> networkType = 2
                                // Subtype 20 below API 29 matches this branch but sets nothing, so
                                // it reports 0 rather than the else value 6.
                                20 -> if (Build.VERSION.SDK_INT >= 29) {
                                    networkType = 9
                                }
                                else -> networkType = 6
                            }
                        } else {
                            // There is an active network, but it is not connected.
                            networkType = 1
                        }
                    }
                }
                // On API 31+ a result of 5 is not reported here. A TelephonyListener tied to the
                // tracker is registered on the tracker's executor and then unregistered, and only
                // a RuntimeException from that path reports 5 directly.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val listener = TelephonyListener(tracker)
                        telephonyManager.registerTelephonyCallback(tracker.executor, listener)
                        telephonyManager.unregisterTelephonyCallback(listener)
                    } catch (e: RuntimeException) {
                        tracker.updateNetworkType(5)
                    }
                } else {
                    tracker.updateNetworkType(networkType)
                }
            }
            2 -> {
                // Hands the metrics object straight to the reporter's playback session.
                val metrics = second as PlaybackMetrics
                (first as PlaybackMetricsReporter).playbackSession.reportPlaybackMetrics(metrics)
            }
            3 -> {
                val dispatcher = first as ErrorDispatcher
                val sdkVersion = DeviceInfo.sdkVersion
                val listener = dispatcher.listener
                val exception = second as Exception
                // Passes the exception unchanged to the listener's owner.
                listener.`this$0`.t.h0(exception)
            }
            4 -> {
                val context = first as Context
                // The named profile is requested only when the WebView build supports
                // MULTI_PROFILE. Otherwise the "Default" profile is preloaded.
                val profile = if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) "com.revenuecat.paywall" else "Default"
                val config = WebViewStartUpConfig.Builder(second as Executor)
                    .setProfilesToLoadDuringStartup(SetUtils.setOf(profile)).build()
                try {
                    // Startup uses the executor passed as second.
                    WebViewCompat.startUpWebView(context, config, IndexedCallback(19))
                } catch (e: RejectedExecutionException) {
                    // If the executor refuses the work, WebViewPreloader.triggered is cleared and
                    // a warning is logged. The exception is not rethrown.
                    WebViewPreloader.triggered.set(false)
                    val message = "Paywalls V2 WebView startup could not be triggered: $e"
                    Log.w("[Purchases]", message)
                }
            }
            5 -> {
                val accessTokenAppId = first as com.facebook.appevents.a_2
                val event = second as com.facebook.appevents.c_2
                // The whole branch is skipped while CrashGuard reports the class as disabled, and
                // any Throwable inside it goes to CrashGuard instead of propagating.
                if (!CrashGuard.isDisabled(com.facebook.appevents.i_2::class.java)) {
                    try {
                        val eventStore = com.facebook.appevents.i_2.c
                        // Adding the event holds the shared store's lock, so concurrent adds for
                        // the same key are serialised. A null result from the lookup drops the
                        // event silently.
                        synchronized(eventStore) {
                            val events = eventStore.d(accessTokenAppId)
                            events?.a(event)
                        }
                        val loggerTag = com.facebook.appevents.l_2.c
                        // An immediate call tagged EVENT_THRESHOLD happens only when the mode is
                        // not EXPLICIT_ONLY and the store's count is above the limit.
                        if (com.facebook.appevents.l_2.a_2.c() != AppEventsLogger.b_2.EXPLICIT_ONLY
                            && com.facebook.appevents.i_2.c.c() > com.facebook.appevents.i_2.b
                        ) {
                            com.facebook.appevents.i_2.d(com.facebook.appevents.o_2.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.i_2.e == null) {
                            com.facebook.appevents.i_2.e = com.facebook.appevents.i_2.d.schedule(
                                com.facebook.appevents.i_2.f,
                                15L, TimeUnit.SECONDS
                            )
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.appevents.i_2::class.java, e)
                    }
                }
            }
            6 -> {
                (first as com.google.common.util.concurrent.g_2).E(second as Outcome)
            }
            7 -> {
                val item = second as zg_2
                zg_2.b(first as RecyclerView, item)
            }
            8 -> {
                val eventName = first as String
                // The bundle may be null, and it is passed on as-is.
                val parameters = second as Bundle?
                if (!CrashGuard.isDisabled(EventLogging::class.java)) {
                    try {
                        val context = com.facebook.e_2.a()
                        AppEventsLogger(context).a.d(eventName, parameters)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(EventLogging::class.java, e)
                    }
                }
            }
            9 -> {
                (first as EventConsumer).accept(second)
            }
            10 -> {
                val info = second as UrlResponseInfo?
                val callbackWrapper = first as org.chromium.net.impl.i_2.b_2
                val request = callbackWrapper.`this$0`
                try {
                    // An exception thrown by the success callback is caught and handed to the
                    // reporting helper under the "onSucceded" label, so the steps below still run.
                    callbackWrapper.a.onSucceeded(request, info)
                } catch (e: Exception) {
                    org.chromium.net.impl.i_2.a(request, "onSucceded", e)
                }
                // Metrics reporting is queued after the callback has returned. The counter on
                // request.s is decremented last, even when the callback failed.
                val reportTask = DispatchRunnable(3, callbackWrapper)
                callbackWrapper.`this$0`.d(reportTask, "maybeReportMetrics")
                request.s.e.decrementAndGet()
            }
            else -> {
                // Any kind outside 0–10 reaches this branch. The update is stored on the player
                // before the event with code 25 is sent.
                val dispatcher = first as UpdateDispatcher
                val sdkVersion = DeviceInfo.sdkVersion
                val player = dispatcher.listener.`this$0`
                val update = second as PlayerUpdate
                player.m0 = update
                val event = ListenerEvent(2, update)
                player.n.e(25, event)
            }
        }
    }
}
