/*
 * Packs eighteen numbered no-argument actions plus a fallback into one callable object, with the
 * id and the target fixed at construction. Each invoke runs only the branch for that id and casts
 * the target to the type that branch needs. The targets range from fragments and Compose state to
 * a reflection check on a window layout component and a BigInteger packer. Branches run for their
 * side effects return Unit, the others return a computed value, and any id above 17 returns the
 * target as a ValueHolder.
 */
package app.screen

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.animation.SharedUtils
import app.chart.ChartRefresher
import app.chart.ChartState
import app.chart.ChartUpdater
import app.keys.InjectedService
import app.services.ServiceLocator
import app.source.Source
import app.state.ValueHolder
import app.window.LongTriple
import app.window.WindowContext
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.revenuecat.purchases.kmp.models.SubscriptionInfo
import com.ixtafen.weeronline.ads.AdViewContainer
import com.ixtafen.weeronline.consent.toTrackingConsentData
import com.ixtafen.weeronline.data.persistence.CardType
import com.ixtafen.weeronline.screen.details.WeatherAlarmFragment
import com.ixtafen.weeronline.screen.details.sun.Sun7dFragment
import com.ixtafen.weeronline.screen.main.MainViewModel
import com.ixtafen.weeronline.screen.main.city.card.BaseCardView
import com.ixtafen.weeronline.screen.main.menu.subscription.SubscriptionFragment
import com.ixtafen.weeronline.screen.promo.PromoFragment
import com.ixtafen.weeronline.screen.promo.PromoViewModel
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import io.ktor.http.Url
import java.math.BigInteger
import java.lang.reflect.Modifier
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.time.Instant

/**
 * Shared no-argument callback; [id] selects which action runs on [target].
 */
public class SwitchFunction0(
    val id: Int,
    val target: Any?
) : () -> Any? {
    /**
     * If the target has the wrong type for the chosen branch, its cast throws ClassCastException;
     * the call never falls through to another branch.
     */
    override operator fun invoke(): Any? {
        return when (id) {
            0 -> {
                (target as AnimationEndReason).dispatch()
                Unit
            }

            1 -> {
                // Text after the first '#', or empty when there is none
                val jVar = target as Url
                // Tracing "a#b#c": indexOf returns 1 and the +1 makes it 2, so the result is
                // "b#c". With no '#', indexOf gives -1, the +1 makes it 0, and the next check
                // turns that into the empty string.
                val indexOf = jVar.g.indexOf('#') + 1
                val parseLong: String = if (indexOf == 0) {
                    ""
                } else {
                    val substring = jVar.g.substring(indexOf)
                    substring
                }
                parseLong
            }

            2 -> {
                // Only an SSLPeerUnverifiedException from the supplier becomes an empty list; any
                // other exception reaches the caller.
                val countryId1: List<*> = try {
                    (target as () -> List<*>).invoke()
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
                countryId1
            }

            3 -> {
                (target as BaseCardView).onAction?.invoke()
                Unit
            }

            4 -> {
                // Packs the three values into one number, 32 bits each
                val version = target as LongTriple
                // Traced with (1, 2, 3): 1 shifted left by 32 is 4294967296. Or-ing in 2 and
                // shifting again gives 2^64 + 2·2^32, and or-ing in 3 yields 18446744082299486211.
                val countryId = BigInteger.valueOf(version.first.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.second.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.third.toLong()))
                countryId
            }

            5 -> {
                val windowContext = target as WindowContext
                val kVar = windowContext.consumerProvider
                // A missing consumer class is not treated as an error: it makes the result false,
                // and the window layout component is never looked at.
                val extensionWindowClass: Class<*>? = try {
                    kVar.consumerClass()
                } catch (e: ClassNotFoundException) {
                    null
                }

                val bool: Boolean
                if (extensionWindowClass == null) {
                    bool = false
                } else {
                    val extensionWindowClass2 = windowContext.windowLayoutComponentClass()
                    // getMethod throws NoSuchMethodException if either listener method is absent,
                    // and this branch does not catch it.
                    val extensionAddLayoutInfoListenerMethod =
                        extensionWindowClass2.getMethod(
                            "addWindowLayoutInfoListener",
                            Activity::class.java,
                            extensionWindowClass
                        )
                    val extensionRemoveLayoutInfoListenerMethod =
                        extensionWindowClass2.getMethod(
                            "removeWindowLayoutInfoListener",
                            extensionWindowClass
                        )

                    // The result is true only when both the add and the remove listener methods
                    // are public.
                    bool = Modifier.isPublic(extensionAddLayoutInfoListenerMethod.modifiers)
                            && Modifier.isPublic(extensionRemoveLayoutInfoListenerMethod.modifiers)
                }
                bool
            }

            6 -> {
                val chartState = target as ChartState
                // pendingValue is cleared first, so the measure, layout and refresh requested
                // below all run without it.
                chartState.pendingValue = null
                ChartUpdater.nodeOf(chartState).requestMeasure()
                ChartUpdater.nodeOf(chartState).requestLayout()
                ChartRefresher.refresh(chartState)
                true
            }

            7 -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch works only while the fragment is attached.
                val context = (target as WeatherAlarmFragment).requireContext()
                val adViewType = AdViewType.DETAIL_WEATHER_ALARM
                val adViewContainer = AdViewContainer(
                    context = context,
                    adViewType = adViewType,
                )

                adViewContainer
            }

            8 -> {
                (target as Sun7dFragment).adapter().itemCount
            }

            9 -> {
                (target as MutableState<Boolean>).value = true

                Unit
            }

            10 -> {
                val consentState =
                    (target as SubscriptionFragment).consentManager.currentConsent()
                consentState.toTrackingConsentData()
            }

            11 -> {
                // The promo view model is notified first, then the scroll to the rain graph card
                // is requested, and p on the navigation controller runs last.
                val promoFragment = target as PromoFragment
                (promoFragment.promoViewModel.value as PromoViewModel).onShowMeClicked()
                (promoFragment.mainViewModel.value as MainViewModel).requestScrollToCard(
                    cardType = CardType.RAIN_GRAPH,
                )
                SharedUtils.findNavController(promoFragment).p()

                Unit
            }

            12 -> {
                (target as (SearchScreenAction) -> Unit).invoke(SearchScreenAction.ClearRecentPlaces)

                Unit
            }

            13 -> {
                ComponentActivity.g(target as ComponentActivity)
            }

            14 -> {
                val entitlement = target as SubscriptionInfo
                Instant.a(entitlement.b)
            }

            15 -> {
                (target as Source.Cached).value()
            }

            16 -> {
                val serviceLocator = target as ServiceLocator
                // If the locator returns anything other than an InjectedService, the cast throws
                // ClassCastException.
                val weatherLocationInteractor =
                    serviceLocator.get(InjectedService::class) as InjectedService
                weatherLocationInteractor
            }

            17 -> {
                val newAdView = target as POBBannerView
                newAdView.pauseAutoRefresh()

                Unit
            }

            else -> target as ValueHolder
        }
    }
}
