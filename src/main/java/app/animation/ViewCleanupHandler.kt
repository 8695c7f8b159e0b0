/*
 * Dispatches on kind to one job per call. The jobs are unpacking a packed Long into two floats,
 * recognising ad views and ad card items, tearing down a video player view, restoring a pair of
 * unit values, creating shared instances, installing retry handlers on a client plugin and
 * appending a literal 'T' to a date-time format. Each branch casts its argument to the type it
 * needs, so a wrong argument fails with a ClassCastException.
 */
package app.animation

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import clientplugins.RetryConfig
import clientplugins.RetryPlugin
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.ixtafen.weeronline.screen.main.city.CardItem
import dateformat.FormatBuilder
import dateformat.appendChar
import app.services.ServiceLocator
import playback.PlayerAction
import playback.PlayerProperty
import pluginapi.PluginBuilder
import pluginapi.PluginEventKeys
import pluginapi.PluginEventKeysExtra
import provider.SharedInstances
import style.UnitPair
import text.SaveScope
import units.UnitValue

class ViewCleanupHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val composeResult = p1 as z1.i_2
            // The upper and lower 32 bits are read as integers, not raw float bits, so (7L shl 32)
            // or 2L gives (7.0f, 2.0f).
            FloatPair((composeResult.a shr 32).toInt().toFloat(), (composeResult.a and 4294967295L).toInt().toFloat())
        }
        1 -> {
            val playableProgress = p1 as Long
            Unit
        }
        2 -> {
            val textMod = p1 as SaveScope
            Unit
        }
        3 -> {
            // The result is true exactly when the view is an AdView or a POBBannerView, because
            // the double negation is the same as an or.
            val viewComponent = p1 as View
            (!(viewComponent !is AdView && viewComponent !is POBBannerView))
        }
        4 -> {
            val itemId = p1 as Pair<*, *>
            // Only the pair's second element is checked; the first is not read.
            itemId.second is CardItem.AdCardItem
        }
        5 -> {
            (p1 as BBNativePlayerView).let { playableView ->
                // Each teardown step is guarded on its own so one failure does not skip the rest.
                runCatching { playableView.getPlayer()?.player?.L(PlayerAction.pause, null) }
                runCatching { playableView.L(PlayerAction.autoPlayNextCancel, null) }
                runCatching { playableView.T(PlayerProperty.inView, false) }
                runCatching { playableView.T(PlayerProperty.controls, false) }
                runCatching { playableView.T(PlayerProperty.relatedItems, emptyList<Any?>()) }
                runCatching { playableView.R() }
                runCatching { playableView.M() }
                // Clearing the delegate and detaching from the parent run outside runCatching, so
                // an exception from either step reaches the caller.
                playableView.setDelegate(null)
                // When the parent is null or not a ViewGroup, nothing is removed and the view
                // stays attached where it is.
                val parent = playableView.parent as? ViewGroup
                parent?.removeView(playableView)
                Unit
            }
        }
        6 -> {
            val horizontalAlignment = p1 as Int
            Unit
        }
        7 -> {
            val webView = p1 as WebView
            Unit
        }
        8 -> {
            val pageHeight = p1 as Float
            Unit
        }
        9 -> {
            val list = p1 as List<*>
            val lightFloat = list[0]
            val restore = androidx.compose.ui.text.i_2.w.restore
            // Both elements go through the same saver, and a null element or a null restore result
            // throws a NullPointerException at the !!.
            val first = (if (lightFloat != null) restore.invoke(lightFloat) as UnitValue? else null)!!
            val darkFloat = list[1]
            val second = (if (darkFloat != null) restore.invoke(darkFloat) as UnitValue? else null)!!
            // The packed values of the first and second restored units fill the pair in that
            // order.
            UnitPair(
                first.packedValue,
                second.packedValue,
            )
        }
        10 -> {
            val consentService = p1 as ServiceLocator
            SharedInstances.create()
        }
        11 -> {
            val policyBuilder = p1 as PluginBuilder
            val config = policyBuilder.pluginConfig as RetryConfig
            // shouldRetry, shouldRetryOnException and delayMillis must all be set. Otherwise an
            // UninitializedPropertyAccessException naming the field is thrown before any handler
            // is registered.
            val fullConfig =
                config.shouldRetry
                    ?: throw UninitializedPropertyAccessException("lateinit property shouldRetry has not been initialized")
            val retryConfig =
                config.shouldRetryOnException
                    ?: throw UninitializedPropertyAccessException("lateinit property shouldRetryOnException has not been initialized")
            val delayConfig =
                config.delayMillis
                    ?: throw UninitializedPropertyAccessException("lateinit property delayMillis has not been initialized")
            // The local names do not follow the fields they read: maxRetriesConfig holds
            // modifyRequest, maxDelayConfig holds maxRetries and predicateConfig holds delay.
            val maxRetriesConfig = config.modifyRequest
            val maxDelayConfig = config.maxRetries
            val predicateConfig = config.delay
            // The count handler, given maxRetries, is registered on PluginEventKeys first. The
            // send handler then goes on PluginEventKeysExtra with the full config and the builder.
            val checkAttempts = RetryPlugin.RetryCountHandler(maxDelayConfig, null)
            policyBuilder.on(PluginEventKeys, checkAttempts)
            policyBuilder.on(
                PluginEventKeysExtra,
                RetryPlugin.RetrySendHandler(
                    fullConfig,
                    retryConfig,
                    maxDelayConfig,
                    delayConfig,
                    predicateConfig,
                    policyBuilder,
                    maxRetriesConfig,
                    null,
                ),
            )
            Unit
        }
        else -> {
            (p1 as FormatBuilder.DateTimeBuilder).appendChar('T')
            // Any kind outside 0 to 11 lands here, and this uppercase 'T' differs from the
            // lowercase 't' appended by ResultMapper2.
            Unit
        }
    }
}
