/*
 * Packs many unrelated zero-argument lambdas into one class: kind picks the branch, and argument
 * is cast to the type that branch needs, so a mismatched pair fails with a cast exception when
 * invoked. Some kinds only read and return a value, while kinds 6, 7 and 8 change state and return
 * Unit. InfiniteAnimator uses kind 0 with its effect's scope, polling it through snapshotFlow
 * until the duration scale turns positive.
 */
package app.animation

import actions.ActionSupplier
import androidx.compose.runtime.MutableState
import androidx.room.InvalidationTracker
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import com.ixtafen.weeronline.screen.details.activities.ActivitiesFragment
import com.ixtafen.weeronline.screen.main.MainActivity
import com.ixtafen.weeronline.ui.ads.interstitial.GoogleInterstitialAdManager
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import components.ComponentController
import components.ComponentState
import foundation.ValueHolder
import geometry.Point
import java.util.Locale
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import locale.LocaleSource
import logging.Logger
import mapping.toModel

class LazyValueSupplier(
    val kind: Int,
    val argument: Any?
) : () -> Any? {

    /**
     * This is needed for the cast to MutableState<Boolean> in kind 8.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> (argument as CoroutineScope).coroutineContext.durationScale
        1 -> (argument as ValueHolder).owner.source.currentValue().toFloat()
        2 -> {
            // A null state yields false without building an ActionSupplier.
            val state = argument as ComponentState?
            if (state != null) ActionSupplier(2, state).invoke() as Boolean else false
        }
        3 -> (argument as ComponentController).resolve()
        4 -> {
            val tracker = (argument as InvalidationTracker)
            // The result is true unless the database is in compatibility mode and not yet open.
            // For example, compatibility mode with isOpenInternal false gives false.
            !tracker.database.inCompatibilityMode() || tracker.database.isOpenInternal
        }
        5 -> (argument as ActivitiesFragment).viewModelFactory
        6 -> {
            val activity = argument as MainActivity
            activity.binding.root.removeView(activity.binding.paywall)
            activity.viewModel.getForecastData()
            Unit
        }
        7 -> {
            Logger.shared.info("interstitial dismissed")
            (argument as GoogleInterstitialAdManager).interstitialAd = null
            Unit
        }
        8 -> {
            (argument as MutableState<Boolean>).value = true
            Unit
        }
        9 -> (argument as WidgetConfigurationFragment).viewModelFactory
        // Rebuilds a Point from the packed value of the Point that the holder's state currently
        // holds.
        10 -> Point(((argument as OffsetHolder).state.value as Point).packedValue)
        11 -> {
            val info = (argument as LocaleSource).provider.forLocale(Locale.getDefault())
            // Returns null when the provider has nothing for the default locale.
            if (info != null) toModel(info) else null
        }
        else -> {
            // Any other kind, including negative ones, lands here. A null value gives null;
            // otherwise it is converted with toLong and read as epoch milliseconds.
            val millis = (argument as SubscriptionInfo).f
            if (millis != null) Instant.fromEpochMilliseconds(millis.toLong()) else null
        }
    }
}
