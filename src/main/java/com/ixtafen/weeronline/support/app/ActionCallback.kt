/*
 * Runs one of four actions when invoked, picking it by kind and casting receiver and argument to
 * the types that action needs. A receiver or argument of the wrong type for its kind fails with a
 * ClassCastException only at invoke time, not at construction. Kinds 0 to 2 are matched exactly,
 * and every other value, including negative ones, takes the player branch.
 */
package com.ixtafen.weeronline.support.app

import android.widget.ImageView
import app.ui.dispatch.SwitchLambda
import com.selnorix.bbnativeplayersdk.BBNativePlayerView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.ixtafen.weeronline.ui.ads.MelvoViaAdViewManager
import com.ixtafen.weeronline.ui.support.actionbar.WolActionBar
import f0.p2_2
import f0.w0_2
import logging.AdLogger
import runnables.DelayedAction
import app.paywall.PaywallUtils

class ActionCallback(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (receiver as BaseFragment).clearActionBar(argument as WolActionBar?)
            1 -> (receiver as MelvoViaAdViewManager).apply {
                markAdLoaded()
                AdLogger.i("ad open wrap - ad received")
                adViewManagerListener?.onAdLoaded(argument as POBBannerView)
            }
            2 -> {
                val state = argument as w0_2
                val active = state.a
                val updater = receiver as p2_2
                // The removal and invalidation run only when the receiver differs from state.a;
                // otherwise nothing happens.
                if (updater != active) {
                    state.b.removeAll(SwitchLambda(10, updater))
                    state.c?.invalidate()
                }
            }
            else -> {
                val view = receiver as BBNativePlayerView
                val listener = view.l
                val icon = argument as ImageView
                // The listener is called only for an active player with a listener set, but the
                // DelayedAction is posted to the icon in every case.
                if (PaywallUtils.isPlayerActive(view) && listener != null) {
                    listener.i()
                }
                icon.post(DelayedAction(5, icon))
            }
        }
    }
}
