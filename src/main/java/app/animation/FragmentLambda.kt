/*
 * Gathers eleven single-argument callbacks behind one Function1, choosing the branch by kind and
 * casting owner to the type that branch expects. The branches cover a transition disposer, chart
 * selection, ad teardown, an unfold toggle in a sun forecast list, state writes, map setup, link
 * styling, channel closing and response progress. Each branch reads its argument and owner fresh
 * on every call. Only kinds 2, 7 and the last kind return a value the caller can use; most others
 * return Unit.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import channels.ChannelCloser
import chart.ChartState
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.mainkmp.analytics.events.AnalyticsScreenViewEvent
import com.ixtafen.weeronline.screen.details.WeatherAlarmFragment
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment
import app.ui.dispatch.ResponseBodyUtils
import listeners.ReplaceFunction
import node.ChartRefresher
import node.ChartUpdater
import org.osmdroid.views.MapView
import progress.ProgressObservers
import response.ResponseScope
import scroll.SlideInRunnable

class FragmentLambda(
    val kind: Int,
    val owner: Any?
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Used as a DisposableEffect body: the returned TransitionDisposer is what runs on
            // disposal.
            0 -> {
                p0 as DisposableEffectScope
                TransitionDisposer(0, owner as Transition<*>)
            }
            1 -> {
                val block = owner as Function0<Any?>
                block.invoke()
            }
            2 -> {
                // Returns false when nothing is selected; otherwise onSelected sees the selection
                // before its selected flag is changed, then the chart is updated, refreshed and
                // invalidated, in that order, and true is returned.
                val booleanValue = p0 as Boolean
                val chart = owner as ChartState
                val selection = chart.selection
                if (selection == null) {
                    false
                } else {
                    val onSelected = chart.onSelected
                    if (onSelected != null) {
                        onSelected.invoke(selection)
                    }
                    chart.selection?.selected = booleanValue
                    ChartUpdater.of(chart).update()
                    ChartUpdater.of(chart).refresh()
                    ChartRefresher.invalidate(chart)
                    true
                }
            }
            3 -> {
                val booleanValue = p0 as Boolean
                // Only true tears the ads down; binding!! throws if the view binding is already
                // gone.
                if (booleanValue) {
                    val fragment = owner as WeatherAlarmFragment
                    val container = fragment.adViewContainer.value as AdViewContainer
                    container.destroyAds()
                    val binding = fragment.binding!!
                    binding.adPlaceholder.removeAllViews()
                }
                Unit
            }
            // Works as an accordion with -1 meaning nothing open: from -1, tapping 3 opens 3;
            // tapping 3 again closes it and resets to -1; tapping 5 while 3 is open closes 3,
            // opens 5.
            4 -> {
                val intValue = p0 as Int
                val fragment = owner as Sun7dFragment
                fragment.mainViewModel.onItemUnfolded(AnalyticsScreenViewEvent.SunGraph7d)
                val previous = fragment.unfoldedPosition
                if (previous == intValue) {
                    fragment.updateItem(intValue, false)
                    fragment.unfoldedPosition = -1
                } else {
                    if (previous != -1) {
                        fragment.updateItem(previous, false)
                    }
                    fragment.updateItem(intValue, true)
                    fragment.unfoldedPosition = intValue
                    val binding = fragment.binding!!
                    // The slide-in runs 300 ms later, after the item update has been posted.
                    binding.sunForecastRecyclerview.postDelayed(SlideInRunnable(intValue, 1, fragment), 300L)
                }
                Unit
            }
            5 -> {
                // A null from the caller would fail the Int cast here, so the state only ever
                // receives non-null values.
                val integer = p0 as Int
                val state = owner as MutableState<Int?>
                state.value = integer
                Unit
            }
            6 -> {
                val view = p0 as MapView
                // A null owner means no callback, and the map view is left as it is.
                val callback = owner as Function1<MapView, Unit>?
                if (callback != null) {
                    callback.invoke(view)
                }
                Unit
            }
            7 -> {
                // Only links without their own styles take the shared styles; other annotations
                // and already styled links come back unchanged.
                var range = p0 as AnnotatedString.Range<AnnotatedString.Annotation>
                val annotation = range.item
                val linkStyles = owner as TextLinkStyles
                // Links without their own styles take the shared link styles
                if (annotation is LinkAnnotation.Url && annotation.styles == null) {
                    // A Url link returns at once with its url and listener kept.
                    return range.copy(
                        item = LinkAnnotation.Url(annotation.url, linkStyles, annotation.linkInteractionListener)
                    )
                }
                if (annotation is LinkAnnotation.Clickable && annotation.styles == null) {
                    range = range.copy(
                        item = LinkAnnotation.Clickable(annotation.tag, linkStyles, annotation.linkInteractionListener)
                    )
                }
                range
            }
            8 -> {
                // A null cause does nothing; otherwise the cause is passed to the channel only
                // when its check call returns false.
                val cause = p0 as Throwable?
                if (cause != null) {
                    val channel = owner as io.ktor.utils.io.a_2
                    if (!channel.m()) channel.d(cause)
                }
                Unit
            }
            9 -> {
                // Closes the owner whatever the cause, including null.
                p0 as Throwable?
                (owner as ChannelCloser).close()
                Unit
            }
            else -> {
                // Wraps the response content in a progress observable built from the response's
                // coroutine context and content length, reporting through the owner.
                val response = p0 as ResponseScope
                ProgressObservers.observable(
                    response.content(),
                    response.coroutineContext,
                    ResponseBodyUtils.contentLength(response),
                    owner as ReplaceFunction
                )
            }
        }
    }
}
