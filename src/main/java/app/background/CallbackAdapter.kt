/*
 * Adapts a single object, held in source, to many callback interfaces: each override casts source
 * to the type it expects and forwards the event to it. An instance is usable only for the
 * callbacks that match the actual type of source. The longest path, run_2, first picks a network.
 * It then opens an HttpURLConnection, copies the request headers and sets the method. Finally it
 * either starts work through UploadStarter when j is set, or connects directly and dispatches a
 * HeaderFetch.
 */
package app.background

import analyticsevents.AnalyticsEventsTracker
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.webkit.WebViewCompat
import app.purchase.WebMessageTask
import app.util.CoroutineUtils
import callbacks.Consumer
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.pubmatic.sdk.common.cache.POBCacheManager
import com.pubmatic.sdk.common.cache.POBPublisherConfigLoader
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData
import com.pubmatic.sdk.common.models.POBPublisherConfig
import com.pubmatic.sdk.openwrap.core.interstitial.POBInterstitialRenderer
import com.pubmatic.sdk.webrendering.mraid.POBMraidRenderer
import cronetcompat.MissingNetworkException
import cronetcompat.UploadStarter
import headers.HeaderFetch
import inappcontent.CampaignContent
import inappfetch.CampaignsResponse
import logging.Logging
import media.AdViewProvider
import media.MediaPlayer
import mediautil.ListenerSet
import sqlitehelper.DatabaseOpenHelper
import tasks.CompletionListener
import tasks.TaskResult
import webmessaging.ReplyProxy
import webmessaging.WebMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Holds no state besides source. Every override casts source to the type its event needs, so
 * calling an override whose type does not match source throws ClassCastException.
 */
class CallbackAdapter(val source: Any) : CompletionListener, ListenerSet.Event, WebViewCompat.d_2,
    POBPublisherConfigLoader.PublisherConfigLoadCallback, POBMraidRenderer.POBCTAOverlayDataListener,
    SupportSQLiteOpenHelper.c_2, org.chromium.net.impl.j_2.a_2,
    Consumer, AdViewProvider {

    override fun a(configuration: SupportSQLiteOpenHelper.b_2): SupportSQLiteOpenHelper {
        val context = source as Context
        val callback = configuration.c
        val name: String? = configuration.b
        // A null or empty name fails here with IllegalArgumentException, before any helper is
        // built.
        require(!(name == null || name.length == 0)) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return DatabaseOpenHelper(context, name, callback, true, true)
    }

    override fun accept(o: Any) {
        val context = o as CampaignsResponse
        val eventsTracker = source as AnalyticsEventsTracker
        // A set means an event name used by several triggers or campaigns is reported once. For
        // example, triggers named "open", "", "open" and "buy" give {open, buy}. TextUtils.isEmpty
        // skips both null and empty names.
        val hashSet = HashSet<String>()
        for (campaign in context.getCampaigns()) {
            campaign as CampaignContent

            val triggers = campaign.getTriggers()
            for (trigger in triggers) {
                if (TextUtils.isEmpty(trigger.getEvent().getName())) {
                    continue
                }
                hashSet.add(trigger.getEvent().getName())
            }
        }

        if (hashSet.size > 50) {
            Logging.warn("Too many contextual triggers defined - limiting to 50")
        }
        Logging.info("Updating contextual triggers for the following analytics events: $hashSet")
        eventsTracker.eventListener.onEventsUpdated(hashSet)
    }

    override fun getAdViewGroup(): ViewGroup {
        val player = source as BBNativePlayerView
        return player.p
    }

    override fun invoke(o: Any) {
        val surface = source as androidx.media3.exoplayer.c_2
        val player = o as MediaPlayer.Listener
        player.onPlayerStateChanged(surface.T)
    }

    override fun onCTAOverlayDataReceived(data: POBCTAOverlayData) {
        val interstitialRenderer = source as POBInterstitialRenderer
        POBInterstitialRenderer.b(interstitialRenderer, data)
    }

    /**
     * The intent is completed whatever the task result is, success or failure.
     */
    override fun onComplete(result: TaskResult) {
        WakefulIntentHelper.complete(source as Intent)
    }

    override fun onPostMessage(
        view: WebView,
        message: WebMessage,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: ReplyProxy
    ) {
        // Messages without data are dropped. The rest go, with their origin and main-frame flag,
        // to a WebMessageTask started through CoroutineUtils.startCoroutineDefault.
        val data = message.getData() ?: return
        val component = source as com.revenuecat.purchases.ui.revenuecatui.components.webview.a_2
        CoroutineUtils.startCoroutineDefault(
            component.n,
            null,
            null,
            WebMessageTask(component, data, sourceOrigin, isMainFrame, null),
            3
        )
    }

    override fun onPublisherConfigLoaded(config: POBPublisherConfig) {
        val cacheManager = source as POBCacheManager
        POBCacheManager.f(cacheManager, config)
    }

    @Throws(IOException::class)
    override fun run_2() {
        val connection = source as org.chromium.net.impl.i_2
        if (connection.f.get() == 8) {
            return
        }
        val url = URL(connection.m)
        // Any connection already stored in q is disconnected and cleared first, so at most one
        // connection is held at a time.
        if (connection.q != null) {
            connection.q.disconnect()
            connection.q = null
        }
        val networkHandle = connection.v
        // A handle of -1 takes the else branch, which opens the connection on the default network.
        // Any other handle must match one of ConnectivityManager.allNetworks, or
        // MissingNetworkException is thrown instead of falling back.
        if (networkHandle != -1L) {
            var network: Network? = null
            for (candidate in ((connection.s.g.getSystemService("connectivity")) as ConnectivityManager).allNetworks) {
                if (candidate.networkHandle == networkHandle) {
                    network = candidate
                    break
                }
            }
            if (network == null) {
                throw MissingNetworkException()
            }
            connection.q = network.openConnection(url) as HttpURLConnection
        } else {
            // Only this default-network branch wraps the connection with
            // FirebasePerfUrlConnection.instrument; network-bound connections stay unwrapped.
            connection.q = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        }
        // Redirects are not followed automatically, so 3xx responses reach the code reading this
        // connection.
        connection.q.instanceFollowRedirects = false
        // A User-Agent already present in d is kept; c is written only when the key is absent.
        if (!connection.d.containsKey("User-Agent")) {
            connection.d["User-Agent"] = connection.c
        }
        for ((key, value) in connection.d.entries) {
            connection.q.setRequestProperty(key as String, value as String)
        }
        connection.q.requestMethod = connection.i
        // When j is set, the request goes through UploadStarter. singleRequest is true only when e
        // holds exactly one element.
        if (connection.j != null) {
            val asyncUrlConnection = connection.c_2(connection.k, connection.b, connection.q, connection.j)
            connection.r = asyncUrlConnection
            val singleRequest = connection.e.size == 1
            asyncUrlConnection.b(UploadStarter(asyncUrlConnection, singleRequest), "start")
        } else {
            // connect() blocks this thread. If it throws IOException, l stays at 10 and no header
            // fetch is dispatched.
            connection.l = 10
            connection.q.connect()
            connection.l = 13
            val headersTask = HeaderFetch(connection)
            val dispatchRunnable = DispatchRunnable(3, connection, headersTask)
            connection.d(dispatchRunnable, "fireGetHeaders")
        }
    }
}
