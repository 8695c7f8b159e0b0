/*
 * Handles UI events by a switch on the id given at construction, with the captured object cast to
 * the screen, view model or holder that each branch needs. Most branches forward the argument to
 * that object and return Unit. Branch 6 returns a WebView and the default branch returns a new
 * BannerSupport. A captured object or an argument of the wrong type throws ClassCastException, so
 * each id must be paired with the matching object when the function is created.
 */
package app.ui

import admodule.AdModule
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import banner.BannerLoader
import app.banner.ads.BannerSupport
import banner.BannerTracker
import com.revenuecat.purchases.kmp.models.Package
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.paywall.PaywallActivity
import com.ixtafen.weeronline.paywall.PaywallViewModel
import com.ixtafen.weeronline.screen.details.health.migraine.MigraineFragment
import com.ixtafen.weeronline.screen.radar.RadarMapAction
import com.ixtafen.weeronline.screen.radar.RadarViewModel
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper
import com.ixtafen.weeronline.ui.support.toast.ui.toastGap
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import coordinates.LayoutPosition
import app.services.ServiceLocator
import app.weather.render.DispatchingFunction0
import events.EventLogger
import ranges.LayoutHolder
import runtimestate.FloatHolder
import service.ServiceClient
import session.SessionStore
import textfield.HandleState
import textinput.TextEditResult

class ViewActionFunction(
    private val id: Int,
    @JvmField val captured: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (id) {
            0 -> {
                (captured as DispatchingFunction0).invoke()
                Unit
            }

            1 -> {
                // Ads are torn down only when the flag is true; false leaves the fragment
                // untouched.
                if (p1 as Boolean) {
                    val fragment = captured as MigraineFragment
                    val adContainer = fragment.adViewContainerLazy.value
                    (adContainer as AdViewContainer).destroyAds()
                    val binding1 = fragment.binding
                    binding1!!.adPlaceholder.removeAllViews()
                }
                Unit
            }

            2 -> {
                val value = p1 as TextEditResult
                val newText = value.annotatedString.text
                // The captured object must be the text field Repository that holds the handle
                // state and callbacks.
                val state = captured as Repository
                val latLngBeforeProgrammaticChange = state.untransformedText
                // A null untransformedText never equals the new text, so handles are reset in that
                // case too.
                if (newText != latLngBeforeProgrammaticChange?.text) {
                    state.handleState.value = HandleState.None
                    // Only one handle kind is hidden per change: selection handles if shown,
                    // otherwise the cursor handle.
                    if (state.showSelectionHandles.value) {
                        state.showSelectionHandles.value = false
                    } else {
                        state.showCursorHandle.value = false
                    }
                }
                // Both ranges are cleared and the callback and invalidation run on every edit,
                // whether or not the text changed.
                state.setPrimaryRange(LayoutHolder.emptyRange)
                state.setSecondaryRange(LayoutHolder.emptyRange)
                state.onValueChange.invoke(value)
                state.recomposeScope.invalidate()
                Unit
            }

            3 -> {
                (p1 as PlacementScope).k(captured as Placeable, 0, 0)
                Unit
            }

            4 -> {
                val rcPackage = p1 as Package
                ((captured as PaywallActivity).paywallViewModelLazy.value as PaywallViewModel).onStarted(rcPackage)
                Unit
            }

            5 -> {
                val action = p1 as RadarMapAction
                (captured as RadarViewModel).processAction(action)
                Unit
            }

            6 -> {
                val context = p1 as Context
                // The captured state may be null, and then a fresh WebView is made.
                val initialState = captured as WebViewStateWrapper?
                val webView = initialState?.webView
                if (webView != null) {
                    val parent = webView.parent as? ViewGroup
                    // Detaching the existing WebView from its old parent lets it be attached
                    // again; every other child of that parent is removed as well.
                    parent?.removeAllViews()
                    webView
                } else {
                    WebView(context)
                }
            }

            7 -> {
                val position = p1 as LayoutPosition
                val gap = toastGap
                // For a packed value of 0x3F80000040000000 the low half is 0x40000000, which is
                // read as 2.0f for y.
                val pairValue = position.mapOffset(0L)
                // the lower 32 bits hold the y coordinate as float bits
                val y = Float.fromBits((pairValue and 0xFFFFFFFFL).toInt())
                (captured as FloatHolder).set(y)
                Unit
            }

            8 -> {
                val it = p1 as SelectedPlace
                (captured as WidgetConfigurationFragment).u().onSearchResult(it)
                Unit
            }

            else -> {
                val locator = p1 as ServiceLocator
                // Five services are looked up by class and passed in constructor order, with the
                // AdModule options placed fifth.
                BannerSupport(
                    locator.get(ServiceClient::class),
                    locator.get(SessionStore::class),
                    locator.get(EventLogger::class),
                    locator.get(BannerLoader::class),
                    (captured as AdModule).options,
                    locator.get(BannerTracker::class),
                )
            }
        }
}
