/*
 * Routes one zero-argument call to one of sixteen small tasks, picked by the integer id fixed at
 * construction, with the stored state cast to whatever type that branch expects. The branches
 * range from predicates and factory lookups to side effects: sending a RemoteAction's
 * PendingIntent, asking for autofill, invalidating a modifier node, forwarding UI callbacks,
 * building ad containers and making a blurred shadow Paint. The id and state never change, so one
 * instance does the same kind of work on every call. A state of the wrong runtime type fails with
 * ClassCastException at the cast, and side-effect branches return Unit, so callers must know which
 * id they built.
 */
package app.functions

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.os.Build
import android.util.Log
import app.billing.model.PaywallCollection
import app.compat.bundle.BundleReader
import app.core.util.PurchaseInfoHolder
import app.data.SharedFlowHolder
import app.flows.FlowOperators
import app.flows.sharing.SharingPolicy
import app.logging.Logger
import app.paywall.data.PaywallLoader
import app.text.BackgroundStartOptions
import app.ui.autofill.AutofillRequestTask
import app.ui.input.ContextHolder
import app.ui.modifier.ContentModifierNode
import app.ui.node.DrawInvalidation
import app.ui.node.NodeLookup
import app.ui.node.OwnerLookup
import app.ui.platform.HostComposeView
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.paywall.PaywallActivity
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment
import com.ixtafen.weeronline.screen.details.raingraph.RainGraphFragment
import com.ixtafen.weeronline.screen.main.menu.about.AboutFragment
import com.ixtafen.weeronline.screen.main.menu.subscription.push.SubscriptionPushActivity
import com.ixtafen.weeronline.ui.ads.interstitial.GoogleInterstitialAdManager
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportProgressState
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import player.overlay.ShadowStyle

@OptIn(ExperimentalTime::class)
internal class ActionCallable(
    private val `$action_id`: Int,
    private val `$action_state`: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (`$action_id`) {
            0 -> {
                val counter = `$action_state` as ValueCounter
                // True while the current value is below the maximum. For example, 3 of 5 gives
                // true and 5 of 5 gives false, so the result turns false once the limit is
                // reached.
                return counter.currentValue.intValue < counter.maxValue.intValue
            }

            1 -> {
                val holder = `$action_state` as SharedFlowHolder
                // The holder's source becomes a flow that is shared in the holder's own scope
                // under the default sharing policy, so the sharing lasts as long as that scope.
                val flow = FlowOperators.toFlow(holder.source)
                val started = SharingPolicy.Companion.defaultPolicy
                return FlowOperators.shareIn(flow, holder.scope, started, 1)
            }

            2 -> {
                val actionIntent = (`$action_state` as RemoteAction).actionIntent
                // From API 34 the send carries options that allow a background activity start, and
                // a canceled PendingIntent is only logged, as it is below 34.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(
                            BackgroundStartOptions.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                } else {
                    try {
                        actionIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                }
                return Unit
            }

            3 -> {
                val treeNode = NodeLookup.requireTreeNode(`$action_state` as ContextHolder)
                // A deactivated node gets no autofill request, and neither does one whose owner
                // has no autofill manager.
                if (!treeNode.isDeactivated) {
                    val autofillController = (OwnerLookup.requireOwner(treeNode) as HostComposeView).autofillManager
                    if (autofillController != null) {
                        // The request is keyed by the node's semantics id and carries a task that
                        // holds both the controller and the node.
                        autofillController.platform.manager.requestAutofill(
                            treeNode.semanticsId,
                            AutofillRequestTask(autofillController, treeNode)
                        )
                    }
                }
                return Unit
            }

            4 -> {
                val controller = `$action_state` as ContentModifierNode
                // The cached value is cleared before the invalidations, so the measure, layer and
                // draw passes they schedule recompute it instead of reusing the old one. The true
                // result only reports that this ran.
                controller.cachedValue = null
                NodeLookup.requireTreeNode(controller).invalidateMeasurements()
                NodeLookup.requireTreeNode(controller).invalidateLayers()
                DrawInvalidation.invalidateDraw(controller)
                return true
            }

            5 -> {
                (`$action_state` as PaywallActivity).paywallViewModel.onDismissed()
                return Unit
            }

            6 -> {
                val list = ArrayList<Pair<String, AdViewContainer>>()
                val fragment = `$action_state` as ActivitiesFragment
                val pairs = ArrayList<Pair<String, AdViewContainer>>()
                // Only activities with a non-null ad view type get a container, keyed by the
                // activity's key, so with none the returned list is empty. Each container is built
                // from the fragment's context, so this must run while the fragment is attached, or
                // requireContext throws.
                for (activity in fragment.brandedActivities) {
                    val adViewType = activity.adViewType
                    if (adViewType != null) {
                        val key = activity.key
                        val container = AdViewContainer(fragment.requireContext(), adViewType)
                        container.setAutoDestroyed(false)
                        // The bottom margin is the grid_8_x_2 dimension converted to whole pixels
                        // for the current display density.
                        container.setBottomMargin(
                            container.resources.getDimensionPixelSize(R.dimen.grid_8_x_2)
                        )
                        pairs.add(Pair(key, container))
                    }
                }
                list.addAll(pairs)
                return list
            }

            7 -> {
                val arguments = (`$action_state` as RainGraphFragment).arguments
                // Without an arguments bundle the result is null. Otherwise the value stored under
                // rain_graph_type is read as a RainGraphFragment.Type.
                return if (arguments != null) {
                    BundleReader.getParcelable(arguments, "rain_graph_type", RainGraphFragment.Type::class.java)
                } else {
                    null
                }
            }

            8 -> {
                return (`$action_state` as AboutFragment).viewModelFactory
            }

            9 -> {
                (`$action_state` as SubscriptionPushActivity).proceedToMainActivity()
                return Unit
            }

            10 -> {
                Logger.shared.i("interstitial shown")
                val listener = (`$action_state` as GoogleInterstitialAdManager).listener
                // The log line is written even when no listener is set, and only the callback is
                // skipped then.
                listener?.onAdShown()
                return Unit
            }

            11 -> {
                // The slopes value must be a Number and is turned into a Float, so an Int of 12
                // gives 12.0f.
                return ((`$action_state` as WinterSportProgressState).slopes.value as Number).toFloat()
            }

            12 -> {
                val config = ((`$action_state` as PaywallLoader).source as PaywallCollection).current()
                // Null when there is no current paywall config. Otherwise that config is wrapped
                // in a PurchaseInfoHolder.
                return if (config != null) PurchaseInfoHolder(config) else null
            }

            13 -> {
                val millis = (`$action_state` as SubscriptionInfo).h
                // A null value gives null. Otherwise it is widened to Long and read as
                // milliseconds since the epoch, so 1000 gives one second after it.
                if (millis != null) {
                    return Instant.fromEpochMilliseconds(millis.toLong())
                }
                return null
            }

            14 -> {
                (`$action_state` as POBBannerView).loadAd()
                return Unit
            }

            else -> {
                val paint = Paint()
                paint.isAntiAlias = true
                val shadowInfo = `$action_state` as ShadowStyle
                paint.color = shadowInfo.shadowColor
                // Setting alpha after color replaces the alpha part of the shadow color, so the
                // opacity value wins over any alpha the color already had.
                paint.alpha = (shadowInfo.shadowOpacity)
                // The blur spreads the shadow by the given radius in NORMAL style, which blurs
                // both inside and outside the shape's edge.
                paint.maskFilter = BlurMaskFilter(
                    shadowInfo.shadowBlurRadius,
                    BlurMaskFilter.Blur.NORMAL
                )
                return paint
            }
        }
    }
}
