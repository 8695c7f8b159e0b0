/*
 * SwitchFunction is a one-argument function object whose behaviour is picked by the integer kind
 * given at construction, while target holds the value that branch needs. invoke casts both arg and
 * target to the types the chosen branch expects, so a kind paired with the wrong target or
 * argument fails with ClassCastException at call time rather than at construction. The branches
 * cover logging, serial descriptor formatting, Compose placement and chart text layout updates,
 * and fragment callbacks for ads, menu, purchases, web views and tips. Any kind outside 0 to 13
 * returns target unchanged.
 */
package app.screen

import android.util.Log
import app.ads.AdLogger
import app.animation.ListUtils
import app.chart.ChartState
import app.chart.TextLayoutCache
import app.layout.ChartRefresher
import app.layout.ChartUpdater
import com.ixtafen.weeronline.paywall.model.PurchaseEventData
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment
import com.ixtafen.weeronline.screen.details.sun.Sun7dItem
import com.ixtafen.weeronline.screen.main.menu.MenuFragment
import com.ixtafen.weeronline.screen.main.menu.subscription.PurchasedDialogFragment
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment
import com.ixtafen.weeronline.ui.screens.tips.model.TipsUiModel
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper
import purchases.wrapper.ProductWrapper

class SwitchFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The Boolean cast only checks the argument's type; its value is ignored and the
            // failure line names the URL held in target.
            0 -> { arg as Boolean; Log.d("SelnoRixLogger:_logEvent_enabled", "Loggin FAILED for url: " + (target as String) + "\n"); return Unit }
            // Formats the element at index arg as "name: serialName", so an element named id with
            // an Int descriptor gives "id: kotlin.Int"; an out-of-range index throws from the
            // descriptor.
            1 -> { arg as Int; val desc = target as kotlinx.serialization.descriptors.SerialDescriptor; return "${desc.getElementName(arg)}: ${desc.getElementDescriptor(arg).serialName }" }
            // Copies the insets of the node passed in onto the target's consumed insets; the false
            // result is what the caller receives.
            2 -> { (target as app.ui.helpers.InsetsModifierNode).consumedInsets = (arg as app.ui.helpers.InsetsModifierNode).insets; return false }
            // Appends this node's prefetch item to the list in the shared ObjectRef and creates
            // the list on the first call, so calls made during one traversal collect every item,
            // while the returned value skips this node's subtree but goes on to other nodes.
            3 -> { val r = (arg as app.weather.render.PrefetchNode).prefetchItem; val listRef = target as kotlin.jvm.internal.Ref.ObjectRef<MutableList<app.weather.render.PrefetchItem?>?>; val existing = listRef.element; val newList = if (existing != null) { existing.add(r); existing } else ListUtils.listOf(r); listRef.element = newList as MutableList<app.weather.render.PrefetchItem?>?; return app.layout.TraversalResult.SkipSubtreeAndContinueTraversal }
            // Places the captured placeable at the origin of the given placement scope.
            4 -> { (arg as androidx.compose.ui.layout.Placeable.PlacementScope).place(target as androidx.compose.ui.layout.Placeable, 0, 0); return Unit }
            5 -> {
                val text = arg as androidx.compose.ui.text.AnnotatedString
                val chartState = target as ChartState
                // With no selection, a new one is built with a fresh layout cache at the current
                // density; with an existing selection, only a changed text touches its cache.
                val sel = chartState.selection
                val newPlaceholders = emptyList<Nothing>()
                if (sel == null) {
                    val newSelection = ChartState.ChartSelection(chartState.owner, text)
                    val cache = TextLayoutCache(text, chartState.textStyle, chartState.fontResolver, chartState.maxLines, chartState.softWrap, chartState.overflow, chartState.minLines, newPlaceholders)
                    cache.setDensity(chartState.densityHolder().density)
                    newSelection.cache = cache
                    chartState.selection = newSelection
                } else {
                    // Setting equal text again skips all cache invalidation.
                    if (text != sel.text) {
                        sel.text = text
                        val cache = sel.cache
                        if (cache != null) {
                            val textStyle = chartState.textStyle
                            val fontResolver = chartState.fontResolver
                            val maxLines = chartState.maxLines
                            val softWrap = chartState.softWrap
                            val overflow = chartState.overflow
                            val minLines = chartState.minLines
                            val placeholders = cache
                            placeholders.text = text
                            val sameLayout = textStyle.hasSameLayoutAffectingAttributes(placeholders.style)
                            placeholders.style = textStyle
                            // Only layout-affecting style differences drop the layout, paragraph
                            // intrinsics and intrinsic widths; -1 marks a width as not yet
                            // measured.
                            if (!sameLayout) {
                                placeholders.dirty = placeholders.dirty shl 2
                                placeholders.layout = null
                                placeholders.paragraphIntrinsics = null
                                placeholders.minIntrinsicWidth = -1
                                placeholders.maxIntrinsicWidth = -1
                            }
                            cache.fontResolver = fontResolver
                            cache.maxLines = maxLines
                            cache.softWrap = softWrap
                            cache.overflow = overflow
                            cache.minLines = minLines
                            cache.placeholders = newPlaceholders
                            // Both steps shift dirty left by 2 and this one also sets the value 2,
                            // so a dirty of 1 becomes 4 and then 6; the layout is cleared here
                            // whatever the style check decided.
                            cache.dirty = cache.dirty shl 2 or 2L
                            cache.layout = null
                            cache.paragraphIntrinsics = null
                            cache.minIntrinsicWidth = -1
                            cache.maxIntrinsicWidth = -1
                        }
                    }
                }
                // Series, axes and refresh run on every call, whichever branch above was taken,
                // and the branch always returns true.
                ChartUpdater.forChart(chartState).updateSeries()
                ChartUpdater.forChart(chartState).updateAxes()
                ChartRefresher.refresh(chartState)
                return true
            }
            // Only a true value removes the ad items from the adapter list and destroys the
            // container's ads; false does nothing.
            6 -> { val newVal = arg as Boolean; if (newVal) { (target as Sun7dFragment).adapter.let { it.items = it.items.filter { !(it is Sun7dItem.AdSun7dItem) } }; (target as Sun7dFragment).adViewContainer.value.destroyAds() }; return Unit }
            7 -> { arg as android.view.View; (target as MenuFragment).viewModel.onDarkModeClicked(); return Unit }
            // Order kept: reset the stored subscription preference, refresh state, report the
            // completed purchase event, then open the purchased dialog on the child fragment
            // manager.
            8 -> { val event = arg as PurchaseEventData; AdLogger.info("Paywall completed"); (target as SubscriptionFragment).viewModel.resetSubscriptionPreference(); (target as SubscriptionFragment).viewModel.refreshSubscriptionState(); (target as SubscriptionFragment).viewModel.onSubscriptionCompleted(event); PurchasedDialogFragment.open((target as SubscriptionFragment).childFragmentManager); return Unit }
            // A held WebView is reused after clearing every child of its current parent so it can
            // be attached again; a null wrapper or WebView yields a new WebView built from the
            // given context.
            9 -> { val context = arg as android.content.Context; val wrapper = target as WebViewStateWrapper?; val webView = wrapper?.webView; if (webView != null) { val parent = webView.parent as? android.view.ViewGroup; if (parent != null) parent.removeAllViews(); return webView }; return android.webkit.WebView(context) }
            // Returns the slug of the article at index arg; an index outside the article list
            // throws.
            10 -> { arg as Int; return com.ixtafen.weeronline.ui.screens.tips.ui.screenPadding.let { (target as TipsUiModel).articles[arg].slug } }
            // The density is ignored and the captured supplier's result is returned.
            11 -> { arg as androidx.compose.ui.unit.Density; return (target as () -> app.measure.ComposeResult).invoke() }
            12 -> { (arg as app.semantics.ParentSemanticsHolder).parentSemantics = true; return Unit }
            // Wraps each element in a ProductWrapper and hands the new list to the callback.
            13 -> { arg as List<*>; (target as app.callbacks.ListCallback).invoke((arg as Iterable<app.time.DurationParser>).map { ProductWrapper(it) }); return Unit }
            else -> {
                return target
            }
        }
    }
}
