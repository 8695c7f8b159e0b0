/*
 * Packs many unrelated callbacks into one function class: start picks the branch and startIndex
 * carries the object that branch needs, cast to the type the branch expects. A wrong pairing of
 * start, startIndex and argument fails with ClassCastException at call time. Branches 8 and 11
 * return a Boolean match, branch 10 returns AdsInitializer, and the rest return Unit. Any start
 * outside 0 to 11 falls through to the job-completion branch.
 */
package app.ui.compose

import adpublishers.GoogleAdManagerConfiguration
import ads.AdsConfig
import ads.AdsInitializer
import ads.AdsLogger
import ads.GoogleAdsInitialization
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebViewFeature
import callbacks.ResultCallbacks
import com.ixtafen.weeronline.screen.details.BaseCityDetailFragment
import com.ixtafen.weeronline.screen.details.twodays.TwoDaysFragment
import com.ixtafen.weeronline.screen.main.ForecastState
import com.ixtafen.weeronline.screen.onboarding.location.LocationOnBoardingFragment
import com.ixtafen.weeronline.screen.search.SearchFragment
import com.ixtafen.weeronline.screen.search.SearchResultViewModel
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.util.isAppDarkMode
import com.ixtafen.weeronline.util.convertToDp
import contextmenu.builder.ContextMenuBuilderScope
import di.DefinitionScope
import coroutines.internal.Q_2
import jobs.JobOwner
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.launch
import purchasecallbacks.CustomerInfoCallback
import purchasemappers.toCustomerInfo
import purchasesnative.NativeCustomerInfo
import runtime.EntryKey
import runtime.KeyedEntry
import tags.ItemTag
import tags.TaggedItem
import webview.enableForceDark

class ContextMenuCallbacks(val start: Int, val startIndex: Any) : ( Any?) -> Any? {
    override fun invoke(step: Any?): Any? {
        when (this.start) {
            0 -> {
                val seed = step as ContextMenuBuilderScope
                val askUserForHints = this.startIndex as ContextMenuAreaNode
                val askUserForHints2 = askUserForHints.content
                // Reads node.content and LocalContext at call time, so a lambda swapped in by
                // ContextMenuElement.update is the one run on the next build.
                val context = askUserForHints.currentValueOf(LocalContext)
                askUserForHints2.invoke(seed, context)
            }
            1 -> if (step as ForecastState is ForecastState.ErrorState) {
                (startIndex as BaseCityDetailFragment).findNavController().p()
            }
            2 -> if (step as kotlin.Boolean) {
                val fragment = startIndex as TwoDaysFragment
                fragment.adViewContainer.destroyAds()
                fragment.binding!!.adPlaceholder.removeAllViews()
                val adPlaceholder: View = fragment.binding!!.adPlaceholder
                // The emptied placeholder keeps a minimum height of adSize.maxHeight after
                // convertToDp, rounded, so the slot still reserves room; binding!! throws if the
                // binding is null.
                adPlaceholder.minimumHeight =
                    fragment.binding!!.adPlaceholder.convertToDp(fragment.adSize.maxHeight).roundToInt()
            }

            3 -> {
                val clickedView = step as View
                val activity = startIndex as LocationOnBoardingFragment

                activity.viewModel.onFindLocationClicked()

                // Scoped to the hosting activity rather than this fragment, and resolved lazily on
                // its first use on the next line.
                val vm: SearchResultViewModel by activity.activityViewModels()

                vm.listenForResult(ResultCallbacks(8, activity))
            }
            4 -> {
                val place = step as SelectedPlace
                (startIndex as SearchFragment).searchResultViewModel.updateSelectedPlace(place)
            }
            5 -> {
                step as KeyboardActionScope
                (startIndex as FocusManager).clearFocus(false)
            }


            6 -> {
                val theme = step as WebView

                // Settings are applied before the captured callback gets the WebView; force dark
                // is enabled only when the app is in dark mode and the WebView supports
                // FORCE_DARK.
                theme.settings.javaScriptEnabled = true
                if (theme.context.isAppDarkMode()) {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        enableForceDark(theme.settings)
                    }
                }

                (startIndex as (WebView) -> Unit).invoke(theme)
            }

            7 -> {
                val scope = step as GraphicsLayerScope
                // The captured supplier is invoked on each call and must return a Number, which is
                // converted to Float before reaching the scope.
                scope.z(((startIndex as () -> Any?).invoke() as Number).toFloat())
            }

            // Matches an entry by its key; branch 11 does the same for a tagged item's tag.
            8 -> return (step as KeyedEntry).key == startIndex as EntryKey

            9 -> {
                val entitlements = step as NativeCustomerInfo
                val info = entitlements.toCustomerInfo()
                (startIndex as CustomerInfoCallback).invoke(info)
            }

            10 -> {
                step as DefinitionScope
                val publishers = (startIndex as AdsConfig).publishers
                // Only the first GoogleAdManagerConfiguration in publishers is used; with none,
                // this branch throws IllegalArgumentException.
                val configuration = publishers.filterIsInstance<GoogleAdManagerConfiguration>().firstOrNull()
                    ?: throw IllegalArgumentException("AdsConfig.publishers must include a GoogleAdManagerConfiguration: Google Mobile Ads serves nothing without an app id, and stands in for every backend that is not configured")
                AdsLogger.i { "Initializing Google Mobile Ads with ca-app-pub-0000000000000000~0000000000" }
                // launch returns at once, so AdsInitializer is handed back before initialization
                // finishes.
                AdsInitializer.scope.launch(Q_2.a, block = GoogleAdsInitialization(configuration))
                return AdsInitializer
            }

            11 -> return (step as TaggedItem).tag == startIndex as ItemTag
            else -> {
                // A null throwable completes the owner's job normally and a non-null one completes
                // it exceptionally; the job must be a CompletableJob or the cast throws.
                val passwordError = step as Throwable?
                val paramderivedCredentialClass = startIndex as JobOwner
                val onErrorCredential = paramderivedCredentialClass.job as CompletableJob
                if (passwordError == null) {
                    onErrorCredential.complete()
                } else {
                    onErrorCredential.completeExceptionally(passwordError)
                }
            }
        }
        return Unit
    }
}
