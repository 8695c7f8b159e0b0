/*
 * Implements a no-argument callback that runs one of sixteen behaviors chosen by kind, most
 * casting the single captured value to the type that branch expects and returning a result or
 * Unit. The branches cover focus lookup, URL user-name extraction, consent and ad events,
 * reflective feature checks, action-bar construction and view-model factory access.
 */
package app.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import co.touchlab.kermit.Severity
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.screen.startup.StartupActivity
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.GoogleAdViewManager
import com.ixtafen.weeronline.ui.support.actionbar.CoordinatorActionBar
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBarImpl
import F.L0_2
import dalvatia.network.consent.ConsentManager2
import dalvatia.network.consent.ConsentState
import io.ktor.http.Url
import java.lang.reflect.Modifier

internal class ThunkLambda(
    private val kind: Int,
    private val captured: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val node = (captured as L0_2).P
            // Returns null when the node's j().n flag is off or its focus state fails b().
            if (!node.j().n) null
            else {
                val focusState = node.Q()
                if (!focusState.b()) null
                else if (focusState.a()) (node as F0.H_2).d2(null)
                else b1.k_2.g(node).focusOwner.h()?.d2(b1.k_2.e(node))
            }
        }
        // Null user info yields null and empty user info yields an empty string, before any
        // substring is taken.
        1 -> (captured as Url).d?.let { userInfo ->
            if (userInfo.isEmpty()) ""
            else {
                val begin = (captured as Url).i.a.length + 3
                val urlString = (captured as Url).g
                urlString.substring(begin, urlString.indexOfAny(charArrayOf(':', '@'), begin, false))
            }
        }
        2 -> {
            val e = captured as S.e1_2
            // Any null link in the chain gives null, so the result is false unless e.b is also
            // null.
            e.b == e.a.value?.a?.a
        }
        3 -> {
            val logger = AppLogger
            val tag = logger.tag
            val severity = Severity.Info
            // The log line is written only at an allowed severity, but the consent state is set
            // either way.
            if (SeverityCheck.compare(logger, severity) <= 0) {
                logger.processLog(severity, tag, null, "Paywall required")
            }
            (captured as ConsentManager2).consentState.value = ConsentState.ConsentRequired
            Unit
        }
        4 -> {
            // getMethod throws if any of the three methods is missing; otherwise the result is
            // true only when all three are public and each passes A2.d_2.r with its paired type.
            val c1 = (captured as X4.e_2).a.loadClass("androidx.window.extensions.layout.DisplayFoldFeature")
            val method = c1.getMethod("getType")
            val intType = Int::class.java
            val method1 = c1.getMethod("hasProperty", intType)
            val method2 = c1.getMethod("hasProperties", IntArray::class.java)
            val booleanType = Boolean::class.java
            Modifier.isPublic(method.modifiers) &&
                A2.d_2.r(method, intType) &&
                Modifier.isPublic(method1.modifiers) &&
                A2.d_2.r(method1, booleanType) &&
                Modifier.isPublic(method2.modifiers) &&
                A2.d_2.r(method2, booleanType)
        }
        5 -> {
            val node = captured as Y.s_2
            if (node.n) Y.n_2.a(node) else V.c_2.b
        }
        6 -> captured
        7 -> {
            val act = captured as MainActivity
            val supportActionBar = act.supportActionBar
            CoordinatorActionBar(
                WolActionBarImpl(supportActionBar),
                act.findViewById<View>(R.id.main_nav_host),
                act.binding.toolbarLayout,
                act.binding.toolbar,
            )
        }
        8 -> (captured as StartupActivity).viewModelFactory
        9 -> (captured as BaseFragment).viewModelFactory
        10 -> {
            val mgr = captured as GoogleAdViewManager
            mgr.markAdLoaded()
            val ad = mgr.adView as AdView?
            if (ad != null) {
                mgr.adViewManagerListener?.onAdLoaded(ad)
            }
            Unit
        }
        11 -> ComponentActivity.l(captured as ComponentActivity)
        12 -> z1.e_2(Pd.j_2.u(h0.I_2.f, h0.I_2.g, (captured as h0.I_2.b).invoke()))
        13 -> (captured as OfferingWrapper).wrapped.url?.toString()
        14 -> (captured as ServiceProvider).value
        else -> {
            val provider = (captured as x0.k_2).c
            if (provider != null) {
                val bundle = bundleOf()
                provider.b(bundle)
                // An empty bundle becomes null, so callers see null both when no provider exists
                // and when it saves nothing.
                if (!bundle.isEmpty()) bundle else null
            } else {
                null
            }
        }
    }
}
