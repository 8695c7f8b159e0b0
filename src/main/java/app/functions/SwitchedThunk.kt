/*
 * Dispatches a no-argument call to one of several bodies selected by tag, each reading from or
 * acting on the captured payload. The secondary constructor fixes the tag at 12, which matches no
 * explicit branch, so those instances always run the final branch that releases the banner view. A
 * payload of the wrong type for its tag fails with a ClassCastException.
 */
package app.functions

import android.view.View
import androidx.compose.ui.node.currentValueOf
import androidx.room.InvalidationTracker
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.paywall.PaywallActivity
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksFragment
import com.ixtafen.weeronline.ui.support.actionbar.CoordinatorActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBarImpl
import com.ixtafen.weeronline.widget.WidgetConfigurationActivity
import f0.U1_2
import f0.V1_2
import f0.p2_2
import kotlin.time.Instant
import kotlin.jvm.functions.Function0
import org.osmdroid.views.MapView
import java.lang.reflect.Modifier

/**
 * Groups several no-argument lambdas: [tag] selects the body that runs and [payload] holds the
 * value it captured.
 */
class SwitchedThunk(
    val tag: Int,
    val payload: Any?,
) : Function0<Any?> {

    constructor(owner: vf.c_2, bannerView: POBBannerView) : this(12, bannerView)

    /**
     * Tag 1 returns false only for a non-public method or a different return type; a missing class
     * or method throws instead of returning false.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> { val p = payload as ScrollNode; p.state.value.intValue.toFloat() }

        // Checks that the provider exposes a public getWindowExtensions() returning WindowExtensions
        1 -> { val p = payload as D8.e_2; (p.a as ClassLoader)
            .loadClass("androidx.window.extensions.WindowExtensionsProvider")
            .getDeclaredMethod("getWindowExtensions")
            .let { m ->
                m.returnType == (p.a as ClassLoader)
                    .loadClass("androidx.window.extensions.WindowExtensions") &&
                    Modifier.isPublic(m.modifiers)
            }
        }

        // Only casts the tracker and returns Unit.
        2 -> { payload as InvalidationTracker; Unit }

        3 -> { val p = payload as PaywallActivity; p.viewModelFactory }

        4 -> { val p = payload as TwoWeeksFragment; p.viewModelFactory }

        5 -> payload as MapView

        6 -> {
            val p = payload as WidgetConfigurationActivity
            CoordinatorActionBar(
                WolActionBarImpl(p.supportActionBar),
                p.findViewById<View>(R.id.widget_nav_host),
                p.binding.toolbarLayout,
                p.binding.toolbar
            )
        }

        // The value read for V1_2.a is discarded; the result is always U1_2.a.
        7 -> {
            (payload as f0.n0_2).currentValueOf(V1_2.a)
            U1_2.a
        }

        8 -> { val p = payload as p2_2; p.dismiss(); true }

        9 -> { val p = payload as androidx.compose.runtime.b_2; p.c0() }

        // Yields null when rd.w_2.i returns null, otherwise C8.c_2.x of that value.
        10 -> { val p = payload as od.c_2
            rd.w_2.i(p.a)?.let { C8.c_2.x(it) }
        }

        // Null when p.d is null; otherwise p.d is converted to Long and passed to Instant.a_2.a.
        11 -> { val p = payload as SubscriptionInfo
            p.d?.let { Instant.a_2.a(it.toLong()) }
        }

        // Releases the banner view; failures of either step are ignored.
        else -> { val p = payload as POBBannerView
            // Each step has its own runCatching, so a failure in pauseAutoRefresh still lets the
            // listener be cleared.
            runCatching { p.pauseAutoRefresh() }
            runCatching { p.setListener(null) }
            Unit
        }
    }
}
