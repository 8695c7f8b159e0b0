/*
 * Each id casts f, and usually p1, to a different concrete type, so a mismatched pairing throws
 * ClassCastException; ids 2 and 3 return a computed value and every other id returns Unit.
 */
package app.listeners

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.unit.Constraints
import app.http.Http3Request
import app.weather.render.DispatchTarget
import app.weather.render.RenderCallback
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment
import coroutines.internal.ErrorSink
import layout.LayoutChainThunk
import player.overlay.JsonFetcher
import text.TextSource

/**
 * Runs one of several small callbacks, chosen by [id], against the captured [f].
 */
class CallbackRouter(val id: Int, val f: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            // Adapts a string-only success call to a header-aware callback by supplying an empty
            // header map; JsonLoader.loadJson builds this case.
            0 -> (f as (String, Map<String, List<String>>) -> Unit)(p1 as String, emptyMap())
            1 -> {
                (p1 as InspectorInfo).properties["offset"] = f
            }
            2 -> {
                // Returns a new DispatchTarget wrapping f instead of Unit.
                return DispatchTarget(f as RenderCallback)
            }
            // Rebuilds the cached layout with its color replaced and appends it to the list p1,
            // provided layoutDirection, density, paragraph and paragraphIntrinsics are all
            // present.
            3 -> {
                p1 as MutableList<Any?>
                f as TextSource

                val p = f.layoutCache()
                val s = f.style.copy(color = Color.h)
                var l: LayoutChainThunk? = null

                val direction = p.layoutDirection
                if (direction != null) {
                    val density = p.density
                    if (density != null) {
                        val ai = AnnotatedString(p.text)

                        if (p.paragraph != null &&
                            p.paragraphIntrinsics != null) {
                            // clear bits 2-32 of the previous constraints
                            val c = Constraints(p.prevConstraints and 0x1fffffffcL.inv())
                            // The masked constraints c feed both the layout input and the
                            // MultiParagraph so they measure alike; for example 0x100000007 masks
                            // to 0x3.
                            val st = TextLayoutInput(
                                ai,
                                s,
                                emptyList(),
                                p.maxLines,
                                p.softWrap,
                                p.overflow,
                                density,
                                direction,
                                p.fontFamilyResolver,
                                c
                            )

                            val intrinsics = MultiParagraphIntrinsics(
                                ai,
                                s,
                                emptyList(),
                                density,
                                p.fontFamilyResolver
                            )

                            // The cached layoutSize is reused as is, not remeasured.
                            l = LayoutChainThunk(
                                st,
                                MultiParagraph(
                                    intrinsics,
                                    c, p.maxLines,
                                    p.overflow
                                ),
                                p.layoutSize
                            )
                        }
                    }
                }

                if (l != null) {
                    p1.add(l)
                }

                // True only when a layout was built and added to p1.
                return l != null
            }
            4 -> {
                p1 as Boolean

                // Only a true flag destroys the ads of every container held in the fragment's map.
                if (p1) {
                    (f as ActivitiesFragment).adViewContainers.value.forEach { (_, v) ->
                        (v as AdViewContainer).destroyAds()
                    }
                }
            }

            5 -> (f as ErrorSink).onFailure()
            else -> {
                // Any other id sets the request's user agent; the configured request is not
                // returned.
                val b: JsonFetcher = (f as JsonFetcher)
                (p1 as Http3Request).apply {
                    userAgent = b.buildUserAgent()
                }
            }
        }
        return Unit
    }
}
