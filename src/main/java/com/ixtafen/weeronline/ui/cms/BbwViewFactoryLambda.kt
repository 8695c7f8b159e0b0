/*
 * Builds a view or declares list items through one function object whose kind picks the branch.
 * Kind 0 creates a BBNativePlayerView for a FragmentActivity host and applies the options map one
 * key at a time. It then reads consent information and either calls n(jsonUrl, options) at once or
 * sends a consent update request whose callbacks, j_2 and k_2, receive the URL and options. Any
 * other kind declares one list item per tab in a B_2 scope. Only the tab branch reads the argument
 * p1.
 */
package com.ixtafen.weeronline.ui.cms

import B.E_2
import Ja.t_2
import L.B_2
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.google.android.gms.internal.consent_sdk.W4_2
import com.ixtafen.weeronline.ui.support.ScrollableTabBarItemsDefault1
import com.ixtafen.weeronline.ui.support.ScrollableTabBarItemsDefault3
import com.ixtafen.weeronline.ui.support.ScrollableTabBarItemsDefault4
import ea.b_2
import java.util.Locale
import java.util.Queue
import kotlinx.collections.immutable.ImmutableList
import t0.f_2
import player.overlay.H_2
import player.overlay.j_2
import player.overlay.k_2

/**
 * host, payload and tag are untyped. For kind 0 they must be a FragmentActivity, a nullable
 * String-keyed map and the JSON URL. For other kinds they must be an ImmutableList of tabs, a
 * one-argument callback and a value for the item content. A mismatched argument throws
 * ClassCastException inside invoke.
 */
class BbwViewFactoryLambda(private val kind: Int, private val host: Any?, private val payload: Any?, private val tag: String?) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val activity = host as FragmentActivity
                val jsonUrl = tag
                // options may be null; then no key is applied, but the consent handling below
                // still runs.
                val options = payload as Map<String, Any>?
                val view = BBNativePlayerView(activity)
                // With a null jsonUrl, options, consent handling and n are all skipped, but the
                // view still gets a delegate and getPlayer()?.a() is still called.
                if (jsonUrl != null) {
                    if (options != null) {
                        // The whole map is stored on a1 before the individual keys are read, and
                        // it is handed to n again later.
                        view.a1 = options
                        // Only a String value counts here, and it is compared case-insensitively,
                        // so both "Hide" and "HIDE" match. A Boolean value is ignored. The calls
                        // run on l and p only when they are present.
                        val showStartControlBar = (options["showStartControlBar"] as? String)?.lowercase(Locale.ROOT)
                        if (showStartControlBar == "hide") {
                            view.l?.hideController()
                            view.l?.setControllerShowTimeoutMs(0)
                            view.p?.hideController()
                            view.p?.setControllerShowTimeoutMs(0)
                        }
                        // The flags below accept a String or a Boolean. The String form is true
                        // only for exactly "true", so "True" gives false. An absent key or any
                        // other type leaves the field unchanged.
                        if (options["noChromeCast"] is String) {
                            view.j1 = (options["noChromeCast"] as String) == "true"
                        }
                        if (options["noChromeCast"] is Boolean) {
                            view.j1 = options["noChromeCast"] as Boolean
                        }
                        if (options["continueWatching"] is String) {
                            view.e1 = (options["continueWatching"] as String) == "true"
                        }
                        if (options["continueWatching"] is Boolean) {
                            view.e1 = options["continueWatching"] as Boolean
                        }
                        // castMode is forwarded only as a String, and nothing happens when F is
                        // null.
                        if (options["castMode"] is String) {
                            view.F?.e(options["castMode"], "castMode")
                        }
                        if (options["showChromeCastMiniControlsInPlayer"] is String) {
                            view.k1 = (options["showChromeCastMiniControlsInPlayer"] as String) == "true"
                        }
                        if (options["showChromeCastMiniControlsInPlayer"] is Boolean) {
                            view.k1 = options["showChromeCastMiniControlsInPlayer"] as Boolean
                        }
                        // This checks k1's current value, so a true value set before this call
                        // also attaches the mini controls to T0 and makes T0 visible.
                        if (view.k1) {
                            var miniControls: H_2? = view.E1
                            if (miniControls == null) {
                                val context = view.context
                                // a_2.a holds one shared H_2. It is created and inflated only the
                                // first time, then reused, so a new player takes it over from
                                // whichever parent held it before.
                                miniControls = com.selnorix.bbnativeplayersdk.a_2.a
                                if (miniControls == null) {
                                    miniControls = H_2(context, null, 0)
                                    LayoutInflater.from(miniControls.context).inflate(2131624017, miniControls)
                                }
                                com.selnorix.bbnativeplayersdk.a_2.a = miniControls
                                // The shared mini controls view may still be attached to a previous player
                                if (miniControls.parent is ViewGroup) {
                                    (miniControls.parent as ViewGroup).removeView(miniControls)
                                }
                            }
                            view.E1 = miniControls
                            val layout = view.T0
                            layout.addView(miniControls)
                            layout.visibility = View.VISIBLE
                        }
                        if (options["allowCollapseExpand"] is String) {
                            view.l1 = (options["allowCollapseExpand"] as String) == "true"
                        }
                        if (options["allowCollapseExpand"] is Boolean) {
                            view.l1 = options["allowCollapseExpand"] as Boolean
                        }
                        // d() runs once per invocation whenever l1 is true, whether or not this
                        // map set it.
                        if (view.l1) {
                            view.d()
                        }
                        if (options["waitForCmp"] is String) {
                            view.n1 = (options["waitForCmp"] as String) == "true"
                        }
                        if (options["waitForCmp"] is Boolean) {
                            view.n1 = options["waitForCmp"] as Boolean
                        }
                        if (options["handleConsentManagement"] is String) {
                            view.o1 = (options["handleConsentManagement"] as String) == "true"
                        }
                        if (options["handleConsentManagement"] is Boolean) {
                            view.o1 = options["handleConsentManagement"] as Boolean
                        }
                        if (options["tagForUnderAgeOfConsent"] is String) {
                            view.p1 = (options["tagForUnderAgeOfConsent"] as String) == "true"
                        }
                        if (options["tagForUnderAgeOfConsent"] is Boolean) {
                            view.p1 = options["tagForUnderAgeOfConsent"] as Boolean
                        }
                        // Only a Boolean true matches here; the String "true" does not. Example:
                        // at density 2.75, 40 * 2.75 = 110 px, and toInt truncates any fraction.
                        if (options["indentTitleView"] == true) {
                            // 40dp converted to pixels
                            val indent = (40 * view.resources.displayMetrics.density).toInt()
                            view.A0.setTitleIndent(indent)
                            view.B0.setTitleIndent(indent)
                            view.C0.setTitleIndent(indent)
                        }
                        // These three keys accept only Boolean values; their String forms are
                        // ignored.
                        if (options["showDescription"] is Boolean) {
                            view.s1 = options["showDescription"] as Boolean
                        }
                        if (options["forceFullscreenLandscape"] is Boolean) {
                            view.w1 = options["forceFullscreenLandscape"] as Boolean
                        }
                        if (options["overscanAd"] is Boolean) {
                            view.y1 = options["overscanAd"] as Boolean
                        }
                        // When y1 is true, l is wrapped once in a new FrameLayout k with a
                        // generated id. When y1 is false, an existing k is emptied and cleared,
                        // and l is added back to the player. l is removed from the player before k
                        // adds it, because a view that already has a parent cannot be added
                        // elsewhere.
                        if (view.y1) {
                            if (view.k == null) {
                                view.k = FrameLayout(view.context)
                                view.x()
                                view.removeView(view.l)
                                view.k?.addView(view.l)
                                view.k?.id = View.generateViewId()
                                view.addView(view.k)
                            }
                        } else {
                            val overscanContainer = view.k
                            if (overscanContainer != null) {
                                overscanContainer.removeAllViews()
                                view.k = null
                                view.addView(view.l)
                            }
                        }
                    }
                    // Consent information is read whether or not options was null and is stored in
                    // h1. Missing values are logged as null, and a missing privacy status is
                    // logged as 0.
                    val consentInformation = com.google.android.gms.internal.consent_sdk.a_2.a(view.context).b()
                    view.h1 = consentInformation
                    val consentStatus = consentInformation?.b()
                    val privacyOptionsStatus = view.h1?.c() ?: 0
                    val canRequestAds = view.h1?.a()
                    val message = "consentStatus " + consentStatus + ", privacyOptionsRequirementStatus: " + E_2.n(privacyOptionsStatus) +
                        ", canRequestAds: " + canRequestAds
                    t_2.m(message, "\n", "message", "BBNativePlayerView")
                    val currentConsent = view.h1
                    // When b() returns 3, m1 takes the value of a() and n runs at once, with no
                    // consent request.
                    if (currentConsent != null && currentConsent.b() == 3) {
                        val consent = view.h1
                        view.m1 = consent != null && consent.a()
                        view.n(jsonUrl, options)
                    } else {
                        val consent = view.h1
                        val hostActivity = view.`getActivity$bbnativeplayersdk_kotlin_release`()
                        val waitForCmp = view.n1
                        // A consent update request is sent only when n1 is true, consent
                        // information exists and an activity can be resolved. p1 is copied into
                        // the request parameters. n is not called here; j_2 and k_2 receive
                        // jsonUrl and options instead.
                        if (waitForCmp && consent != null && hostActivity != null) {
                            val builder = b_2.a_2()
                            builder.a = view.p1
                            val requestParameters = b_2(builder)
                            val requestMessage = "going to request consent update" + "\n"
                            Log.d("BBNativePlayerView", requestMessage)
                            val onSuccess = j_2(consent, view, jsonUrl, options, hostActivity)
                            val onFailure = k_2(view, consent, jsonUrl, options)
                            // e is set while holding the lock c. The current time is then appended
                            // to the queue in d.f, and W4_2 runs on the requester's executor c.
                            synchronized(consent.c) {
                                consent.e = true
                            }
                            (consent.d.f.get() as Queue<Long>).add(System.currentTimeMillis())
                            val requester = consent.b
                            requester.c.execute(W4_2(requester, hostActivity, requestParameters, onSuccess, onFailure, 0))
                        } else {
                            // The consent request is skipped here. A warning is logged only when
                            // n1 is set but no activity was found, and n then runs directly.
                            if (waitForCmp && consent != null && hostActivity == null) {
                                val warning = "consent flow requested (waitForCmp=true) but no FragmentActivity host resolvable from context chain (" +
                                    view.context.javaClass.name + "); proceeding without CMP"
                                Log.w("BBNativePlayerView", warning + "\n")
                            }
                            view.n(jsonUrl, options)
                        }
                    }
                }
                // This runs on every kind-0 call, including those with a null jsonUrl, and the
                // delegate receives the same activity.
                view.setDelegate(BbwViewDelegate(activity))
                view.getPlayer()?.a()
                return view
            }
            else -> {
                // p1 must be a B_2. scope.a receives the tab count, null, a content-type object
                // built over the tabs, and the item content wrapped by f_2, so one item is
                // declared per tab.
                val scope = p1 as B_2
                val itemKeys = ScrollableTabBarItemsDefault1
                val tabs = host as ImmutableList<*>
                val size = tabs.size
                val contentTypes = ScrollableTabBarItemsDefault3(itemKeys, tabs)
                val onTabClick = payload as (Any?) -> Unit
                // tag may be null and is passed to each item together with the click callback.
                val itemContent = ScrollableTabBarItemsDefault4(tabs, tag, onTabClick)
                scope.a(size, null, contentTypes, f_2(802480018, itemContent, true))
                return Unit
            }
        }
    }
}
