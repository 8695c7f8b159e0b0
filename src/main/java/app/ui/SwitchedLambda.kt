/*
 * Holds a two-argument function whose behavior depends on kind. Kind 0 passes a scroll offset
 * along with the captured ScrollableGestureNode, 1 composes the promo What's New screen around a
 * rain graph preview, and 2 shows a SearchBarButton. Kind 3 forwards a purchase error to a
 * captured callback, and any other kind checks a coroutine context element against stored state.
 * Arguments arrive untyped and every branch casts both them and captured to its own types, so a
 * mismatched kind and argument pair fails with ClassCastException.
 */
package app.ui

import android.content.Context
import androidx.compose.animation.core.RepeatMode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.actions.FragmentCallback
import app.screen.FragmentAction
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.models.PurchasesError
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphPreviewInput
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphSnapshot
import com.ixtafen.weeronline.mainkmp.presentation.graph.rain.RainGraphStrings
import com.ixtafen.weeronline.screen.promo.PromoFragment
import com.ixtafen.weeronline.ui.graph.rain.buildRainGraphLabels
import com.ixtafen.weeronline.ui.screens.search.SearchBarButton
import com.ixtafen.weeronline.ui.screens.whatsnew.WhatsNewActions
import com.ixtafen.weeronline.ui.screens.whatsnew.WhatsNewScreen
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Job

/**
 * Two-argument function whose body is selected by [kind]; [captured] is the state the chosen body works on.
 */
class SwitchedLambda(
    val kind: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * flags is ignored, and kind is fixed at 2, so the action reaches SearchBarButton.
     */
    constructor(action: Function0<Unit>, flags: Int) : this(2, action)

    @OptIn(InternalComposeApi::class)
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val subject = captured
        when (kind) {
            // Both arguments are offsets as Floats. The result is always true after the block is
            // handed on.
            0 -> {
                val offsetX = arg1 as Float
                val offsetY = arg2 as Float
                val node = subject as ScrollableGestureNode
                Lb.b_2.k(node.launchScope(), null, null, ScrollByOffsetBlock(node, offsetX, offsetY, null), 3)
                return true
            }
            1 -> {
                val composer = arg1 as Composer
                val flags = arg2 as Int
                // The composable body runs only when this check passes. Otherwise the group is
                // skipped.
                if (composer.u(flags and 1, (flags and 3) != 2)) {
                    val context: Context = composer.consume(LocalContext)
                    val promo = subject as PromoFragment
                    val selected = (promo.mainViewModelLazy.value).getSelectedPlace()
                    val place = selected?.getPlace()
                    // Both fallbacks give the same zone, so any null selection, place or timezone
                    // yields "Europe/Amsterdam". A place with its own zone keeps that zone.
                    val resolvedTimezone =
                        place?.timezone
                            ?: "Europe/Amsterdam".takeIf { selected == null || place == null || place.timezone == null }
                            ?: "Europe/Amsterdam"
                    // Each remembered slot follows one pattern: rebuild and store the value when
                    // the W check is true or nothing has been stored yet. Otherwise reuse the
                    // stored value. The slots must be read in this same order on every
                    // composition.
                    var cacheHit = composer.W(context)
                    var labels = composer.rememberedValue()
                    if (cacheHit || labels == Composer.Empty) {
                        labels = buildRainGraphLabels(context)
                        composer.updateRememberedValue(labels)
                    }
                    val strings = labels as RainGraphStrings
                    // The non-short-circuit or ensures both W checks run on every pass, so the
                    // checked values stay in step between compositions.
                    cacheHit = composer.W(resolvedTimezone) or composer.W(strings)
                    var chart1 = composer.rememberedValue()
                    if (cacheHit || chart1 == Composer.Empty) {
                        // The preview input captures the current time once. It stays fixed until
                        // the timezone or strings trigger a rebuild.
                        chart1 = RainGraphPreviewInput.INSTANCE.build(System.currentTimeMillis(), resolvedTimezone, strings)
                        composer.updateRememberedValue(chart1)
                    }
                    val longReceiverSparseTree = chart1 as RainGraphInput
                    cacheHit = composer.W(longReceiverSparseTree)
                    var m = composer.rememberedValue()
                    if (cacheHit || m == Composer.Empty) {
                        // The snapshot is rebuilt only when the input object changes, so the
                        // promo's builder is not called on every recomposition.
                        m = promo.getRainGraphStateBuilder().build(longReceiverSparseTree)
                        composer.updateRememberedValue(m)
                    }
                    val snapshot = m as RainGraphSnapshot
                    val previewAlpha = B.V_2.c(composer, 0)
                    val target = B.m.c(8000, 0, B.F_2.d, 2)
                    val motionSpec = RepeatMode.Restart
                    // The result of this call is the value that PromoRainGraph receives as
                    // swipeBackThreshold.
                    val swipeBackThreshold = B.V_2.a(
                        previewAlpha,
                        0.0f,
                        1.0f,
                        B.m.a(target, 4),
                        composer,
                        29112,
                        0,
                    )
                    // Both callbacks are keyed on promo, so a different fragment yields new
                    // FragmentAction and FragmentCallback instances.
                    cacheHit = composer.G(promo)
                    var horizontalScroll = composer.rememberedValue()
                    if (cacheHit || horizontalScroll == Composer.Empty) {
                        horizontalScroll = FragmentAction(11, promo)
                        composer.updateRememberedValue(horizontalScroll)
                    }
                    val toStartDestination = horizontalScroll as Function0<Unit>
                    cacheHit = composer.G(promo)
                    var s = composer.rememberedValue()
                    if (cacheHit || s == Composer.Empty) {
                        s = FragmentCallback(7, promo)
                        composer.updateRememberedValue(s)
                    }
                    // Both remembered callbacks are bundled into WhatsNewActions. The content
                    // lambda is built by t0.g_2.c from a PromoRainGraph holding the promo, the
                    // input, the snapshot and the threshold value.
                    WhatsNewScreen(
                        null,
                        WhatsNewActions(toStartDestination, s as Function0<Unit>),
                        t0.g_2.c(
                            873342674,
                            com.ixtafen.weeronline.screen.promo.PromoRainGraph(
                                promo,
                                longReceiverSparseTree,
                                snapshot,
                                swipeBackThreshold,
                            ),
                            composer,
                        ),
                        composer,
                        WhatsNewActions.`$stable` shl 3 or 384,
                        1,
                    )
                } else {
                    // Nothing is emitted in this case, and the previous group contents are kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = arg1 as Composer
                // Only the composer is read here. The second argument is not used.
                val opaque = kotlin.jvm.internal.k_2.E(1)
                SearchBarButton(subject as Function0<Unit>, composer, opaque)
                return Unit
            }
            3 -> {
                val error = arg1 as Dc.b1_2
                val userCancelled = arg2 as Boolean
                val companion = Purchases.b
                // The converted error and the cancellation flag go together to the captured
                // callback.
                val purchasesError: PurchasesError = od.h_2.a(error)
                (subject as nd.g_2).invoke(purchasesError, userCancelled)
                return Unit
            }
            else -> {
                // arg1 works as a running count. A matching element returns count plus one, and a
                // mismatch returns Int.MIN_VALUE. For example, a count of 2 with a matching
                // element gives 3.
                val signalAlpha = arg1 as Int
                val element = (arg2 as CoroutineContext.Element)
                val cacheHit = element.key
                // This is the value that subject.u holds under the same key as the incoming
                // element, used as the expected element.
                val verticalSnapPos = (subject as mi.w_2).u.get(cacheHit)
                var lifecycleOwner: Job? = null
                // Job elements are not compared directly. The job found by walking up the parent
                // chain must be the expected job.
                if (cacheHit === Job.Key) {
                    var dispatcher = verticalSnapPos as Job?
                    var threadElement = element as Job?
                    // Climb through scope coroutines until the expected job or a non-scope job is reached.
                    while (threadElement != null) {
                        if (threadElement === dispatcher || threadElement !is ni.t_2) {
                            lifecycleOwner = threadElement
                            break
                        }
                        // If no origin is found, the walk ends and lifecycleOwner stays null. That
                        // passes only when no job was expected.
                        val origin = ii.m0_2.b.get(threadElement as ni.t_2) as ii.o_2? ?: break
                        threadElement = origin.parent
                    }
                    // Reaching a different job, or null while a job is expected, means the
                    // emission came from another coroutine.
                    if (lifecycleOwner !== dispatcher) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $lifecycleOwner, expected child of $dispatcher.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString())
                    }
                    // When no job is expected, the count is passed through unchanged rather than
                    // incremented.
                    return if (dispatcher != null) signalAlpha + 1 else signalAlpha
                }
                // For any other key, the element must be the identical object stored for that key.
                return if (element !== verticalSnapPos) Int.MIN_VALUE else signalAlpha + 1
            }
        }
    }
}
