/*
 * Serves as a zero-argument provider whose integer id, fixed at construction, picks one of fifteen
 * lookups or actions on the stored state. Most branches fetch something: a Koin dependency, a
 * view-model factory, a parcelable intent extra, a URI matcher for the PPID content provider, a
 * paywall config or a subscription timestamp. A few branches act instead, requesting focus,
 * applying the dark mode choice and refreshing widgets, or releasing a span. The state is cast per
 * branch, so its runtime type must match the id, and several branches throw on missing input
 * rather than return null.
 */
package app.functions

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.UriMatcher
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import app.billing.model.PaywallCollection
import app.compat.intent.IntentReader
import app.core.util.PurchaseInfoHolder
import app.paywall.data.PaywallLoader
import app.ui.input.ContextHolder
import app.ui.runtime.ActionSpan
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import com.ixtafen.weeronline.mainkmp.analytics.notifications.NotificationSubscriptionChecker
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSetting
import com.ixtafen.weeronline.screen.main.menu.darkmode.DarkModeSettingsFragment
import com.ixtafen.weeronline.screen.main.menu.tile.ManageTilesPromoDialogFragment
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.support.youtube.WolYoutubeActivity
import com.ixtafen.weeronline.support.youtube.WolYoutubeState
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportProgressState
import com.ixtafen.weeronline.widget.WidgetProvider
import dalvatia.network.ads.ppid.PPIDContentProvider
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import org.koin.core.scope.Scope

@OptIn(ExperimentalTime::class)
internal class ProviderCallable(
    private val `$provider_id`: Int,
    private val `$provider_state`: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (`$provider_id`) {
            0 -> {
                // True once the counter's current value is above zero, so 0 and negative values
                // give false.
                return (`$provider_state` as ValueCounter).currentValue.intValue > 0
            }

            1 -> {
                val provider = `$provider_state` as PPIDContentProvider
                val matcher = UriMatcher(UriMatcher.NO_MATCH)
                val context = provider.context
                    ?: throw IllegalStateException("Cannot find context from the provider.")
                val applicationContext = context.applicationContext
                // The authority ends with the app's package name, so each app matches only its own
                // provider. For example, package "com.example.app" gives
                // "dalvatia.network.ads.ppid.provider.com.example.app". Path "ppid" maps to 100,
                // and everything else stays NO_MATCH.
                matcher.addURI(
                    "dalvatia.network.ads.ppid.provider." + applicationContext.packageName,
                    "ppid",
                    100
                )
                // A fresh matcher is built on every call.
                return matcher
            }

            2 -> {
                // Resolved from this Koin scope, so a missing definition throws instead of
                // returning null.
                return (`$provider_state` as Scope).get<NotificationSubscriptionChecker>()
            }

            3 -> {
                val target = `$provider_state` as ContextHolder
                // The branch returns true without looking at the outcome of the focus request.
                target.focusHandler.requestFocus(true)
                return true
            }

            4 -> {
                return (`$provider_state` as CityFragment).viewModelFactory
            }

            5 -> {
                val fragment = `$provider_state` as DarkModeSettingsFragment
                // binding is forced non-null, so this must run while the fragment's view binding
                // exists, or it throws.
                val binding = fragment.binding!!
                val isNightModeChecked = binding.darkModeSettings.isChecked

                // A checked switch means follow the system from API 29 (Q) up, where the platform
                // has a system dark theme. Below that it means always dark, and an unchecked
                // switch means always off.
                if (isNightModeChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // System default
                    fragment.viewModel.setDarkModeSetting(DarkModeSetting.SYSTEM)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else if (isNightModeChecked && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Always on
                    fragment.viewModel.setDarkModeSetting(DarkModeSetting.YES)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    // Off
                    fragment.viewModel.setDarkModeSetting(DarkModeSetting.NO)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                // Update all weather widgets
                val context = fragment.requireContext()
                // Ids are looked up for WidgetProvider, and an explicit update broadcast carrying
                // them is sent so placed widgets can redraw with the new setting. With no widgets
                // placed, the id array is empty.
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context, WidgetProvider::class.java)
                )
                val intent = Intent(context, WidgetProvider::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                context.sendBroadcast(intent)
                return Unit
            }

            6 -> {
                val fragment = `$provider_state` as ManageTilesPromoDialogFragment
                val factory = fragment.viewModelFactory
                return factory
            }

            7 -> {
                return (`$provider_state` as MapViewState).markerCoordinates
            }

            8 -> {
                val activity = `$provider_state` as WolYoutubeActivity
                // A missing youtube_state extra throws IllegalArgumentException, so the activity
                // must be started with it.
                val state = IntentReader.getParcelableExtra(
                    activity.intent,
                    "youtube_state",
                    WolYoutubeState::class.java
                ) ?: throw IllegalArgumentException("Youtube state should be passed as a bundle to WolYoutubeActivity")
                return state
            }

            9 -> {
                // The lifts value must be a Number and is returned as a Float.
                return ((`$provider_state` as WinterSportProgressState).lifts.value as Number).toFloat()
            }

            10 -> {
                return ComponentActivity.d(`$provider_state` as ComponentActivity)
            }

            11 -> {
                val actionSpan = `$provider_state` as ActionSpan
                actionSpan.release()
                return Unit
            }

            12 -> {
                val kClass = (`$provider_state` as kotlin.jvm.internal.n_2).a
                // The safe cast gives null for any other type, and the result is then null.
                val declarationClass = kClass as? kotlin.jvm.internal.o_2
                return declarationClass?.findJavaDeclaration()
            }

            13 -> {
                val paywallHolder = `$provider_state` as PaywallLoader
                // The first config in list order whose offering is non-null wins, and the result
                // is null when none has one.
                val coolPaywall = (paywallHolder.source as PaywallCollection).configs
                    .firstOrNull { it.offering() != null }

                return coolPaywall?.let { PurchaseInfoHolder(it) }
            }

            else -> {
                val stopped = (`$provider_state` as SubscriptionInfo).i
                // A null value stays null. Otherwise it is widened to Long and read as epoch
                // milliseconds.
                if (stopped != null) {
                    return Instant.fromEpochMilliseconds(stopped.toLong())
                }
                return null
            }
        }
    }
}
