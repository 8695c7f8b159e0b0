/*
 * Runs one of many unrelated small actions, picked by a fixed case index, against a single target
 * object that each case casts to the type it expects. Both values are set once at construction, so
 * each call to invoke repeats the same action. If the target does not match its case's type, the
 * cast throws ClassCastException. Cases that only cause an effect return Unit; the others return
 * the value they build or fetch.
 */
package app.weather.render

import app.media.ItemCollector
import callbacks.ObserverCallback
import chart.ChartRefresher
import chart.ChartUpdater
import chart.StateMapper
import com.ixtafen.weeronline.data.persistence.PlaceDao_Impl
import com.ixtafen.weeronline.data.persistence.WolDatabase_Impl
import com.ixtafen.weeronline.paywall.PaywallActivity
import com.ixtafen.weeronline.ui.ads.AdBundleGeneratorParams
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.interstitial.InterstitialUiConfig
import com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialogAction
import com.ixtafen.weeronline.ui.screens.whatsnew.WhatsNewActions
import holder.ContextHolder
import host.HostView

// Runs the action selected by caseIndex against target.
class LambdaDispatcher(val caseIndex: Int, val target: Any?) : Function0<Any?> {
    /**
     * The case index alone decides the branch; any index outside 0 to 18 falls to the else branch.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (target as PlayButton).job?.let { job ->
                    ChartRefresher.refresh(job)
                }
                return Unit
            }
            1 -> {
                // Each pending element is called in order as a function that returns a list, and
                // its output goes with the result list to the helper.
                val collector = target as ItemCollector
                val parts = collector.pending
                val result = kotlin.collections.ArrayList<Any?>()
                var i = 0
                val n = parts.size
                while (i < n) {
                    Eh.r_2.Y(result, (parts[i] as Function0<List<Any?>>).invoke())
                    i++
                }
                // This reassignment happens only after every pending part has been invoked.
                collector.pending = Eh.v_2.a
                return result
            }
            2 -> {
                val source = target as app.ui.pager.ForecastSource
                // A fresh policy answers from the cached store and skips the fetch.
                if (!source.policy.isStale()) {
                    return source.store.readCached()
                } else {
                    return source.fetch()
                }
            }
            3 -> {
                (target as com.ixtafen.weeronline.screen.main.city.card.SunGraphCardView).onCardClick?.invoke()
                return Unit
            }
            4 -> {
                val context = target as android.content.Context
                // The path is resolved against the given context, and the file is passed to
                // ensureExists before being returned.
                val file = app.heif.FileLocator.resolve(context, "firebaseSessions/sessionConfigsDataStore.data")
                provider.FileUtils.ensureExists(file)
                return file
            }
            5 -> return (target as java.util.concurrent.Callable<*>).call()
            6 -> {
                val node = ChartUpdater.update(target as ContextHolder)
                // A callback is registered under the node's id only when the node is not handled
                // and its mapped host view has a non-null observer; otherwise nothing is
                // registered.
                if (!node.handled) {
                    val observer = (StateMapper.map(node) as HostView).observer
                    if (observer != null) {
                        observer.session.registry.register(node.id, ObserverCallback(observer, node))
                    }
                }
                return Unit
            }
            7 -> return (target as com.ixtafen.weeronline.App).getIpnAdsSettings()
            8 -> return PlaceDao_Impl(target as WolDatabase_Impl)
            9 -> {
                (target as PaywallActivity).finish()
                return Unit
            }
            10 -> {
                (target as com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment).mainViewModel.getForecastData(true)
                return Unit
            }
            11 -> return com.ixtafen.weeronline.screen.main.MainFragment.onViewCreatedLambda(target as androidx.compose.runtime.MutableState<*>)
            12 -> {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                val paint = android.text.TextPaint(1)
                val overlay = target as com.ixtafen.weeronline.screen.weathermap.WeatherMapOverlayItem
                val font = com.ixtafen.weeronline.R.font.bevietnampro_bold
                val ctx = overlay.context
                paint.typeface = app.work.FontLoader.load(ctx, font)
                paint.color = ctx.getColor(com.ixtafen.weeronline.R.color.white)
                paint.textAlign = android.graphics.Paint.Align.LEFT
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 14 dp becomes pixels for the current
                // screen, for example 28 px at density 2.0, before the scale helper adjusts it.
                val rawSize = android.util.TypedValue.applyDimension(1, 14f, ctx.getResources().displayMetrics)
                paint.textSize = app.arch.AnimationTimings.scale(rawSize).toFloat()
                // The shadow has a radius of 1 px and is offset 2 px right and 2 px down.
                paint.setShadowLayer(1.0f, 2.0f, 2.0f, ctx.getColor(com.ixtafen.weeronline.R.color.weather_map_shadow_bottomRight))
                return paint
            }
            13 -> {
                val s = target as AdState
                logging.AdLogger.instance.info("ad container - ${s.adViewType} ${s.uiState}")
                return Unit
            }
            14 -> {
                val config = target as InterstitialUiConfig
                return AdBundleGeneratorParams(config.adKeyValues, config.adType)
            }
            15 -> return (target as app.functions.AdLoaderHolder).loader.load()
            16 -> {
                (target as Function1<Any?, Unit>).invoke(PremiumCancelledDialogAction.Dismiss)
                return Unit
            }
            17 -> {
                // The target may be null; in that case, or when onSkip is null, nothing runs and
                // Unit is returned.
                val actions = (target as WhatsNewActions?)
                if (actions != null) {
                    val skip = actions.onSkip
                    skip?.invoke()
                }
                return Unit
            }
            18 -> {
                val targetState = target as androidx.compose.animation.core.Transition.c_2<Any?>
                // The result is true only for a strictly positive value, so 0.0 gives false.
                return (targetState.h.value as Number).toFloat() > 0.0f
            }
            else -> {
                // The message includes the parser's remaining text.
                return "Unexpected end of input: yet to parse ${(target as parser.NodeText).remaining()}"
            }
        }
    }
}
