/*
 * Runs one of a fixed set of one-argument actions, chosen by the integer kind, against the object
 * captured at construction: error forwarding, state and topic updates, consent manager setup, web
 * view supply, view model wiring, drawing and rebuilding a map from a flat list. Each branch casts
 * both the argument and the target to the types it expects, so a kind paired with the wrong target
 * or argument fails with a ClassCastException. Branches that only cause side effects return Unit,
 * while kinds 2, 3, 4, 8 and the default return a value that callers use.
 */
package app.callbacks

import app.animation.StateEntry
import app.animation.StateKeys
import app.collections.EmptyList
import app.consent.ConsentConfig
import app.consent.ConsentLogger
import app.consent.PaidUserPurposesMapper
import app.consent.ConsentSdk
import app.consent.PurposesConfig
import paiduser.ConsentInfoProvider
import app.effects.DisposableEffectScope
import app.logging.AdLogger
import app.matching.Matcher2
import app.services.ServiceLocator
import app.text.TextFieldState
import app.ui.ViewActionFunction
import app.ui.callbacks.CallbackDispatcher
import app.ui.callbacks.LazyFactory
import app.ui.ProviderWrapper
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.ViewModelProvider
import com.ixtafen.weeronline.pushnotif.PushNotifications
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.screen.search.SearchResultViewModel
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
import com.ixtafen.weeronline.widget.WidgetConfigurationFragment
import dalvatia.network.consent.ConsentData
import dalvatia.network.consent.ConsentManager2

/*
* Single-argument callback that runs one of several behaviours,
* selected by [kind], against the captured [target].
* */

class LambdaDispatcher(
    val kind : Int,
    val target : Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        val value = p1

        // Every number from 0 to 11 has its own branch, and any other kind, including negatives,
        // falls through to the list-to-map conversion.
        when (kind) {

            0 -> {
                val exception = value as Exception
                val obj = target as ProgramController
                obj.onError(exception)
                return Unit
            }

            1 -> {
                val entry = value as StateEntry
                val input = entry.valueState.value
                val key = StateKeys.converter
                val stateValue = entry.vector
                // The raw vector is decoded through the shared converter, so the target receives
                // the current state value together with the decoded form of the same entry.
                val parsedChild = key.decode.invoke(stateValue)
                val obj = target as Function2<Any?, Any?, Any?>
                obj.invoke(input, parsedChild)
                return Unit
            }

            2 -> {
                // A null target matches everything, so kind 2 returns true for any argument when
                // no matcher is captured.
                val obj = target as Matcher2?
                return if (obj != null) obj.matches(value) else true
            }

            3 -> {
                val effect = value as DisposableEffectScope
                // The disposable effect scope argument is only cast and is not used when building
                // the wrapper.
                return ProviderWrapper(target as TextFieldState)
            }

            4 -> {
                val scope = value as ServiceLocator
                val first = scope.get(ConsentData::class) as ConsentData
                val left = scope.get(ConsentSdk::class) as ConsentSdk
                val right = scope.get(ConsentInfoProvider::class) as ConsentInfoProvider
                val visionMapper = scope.get(PaidUserPurposesMapper::class) as PaidUserPurposesMapper
                val purposesConfig = scope.get(PurposesConfig::class) as PurposesConfig
                val obj = target as ConsentConfig

                val consentManager2 = ConsentManager2(
                    first, left, right, visionMapper, purposesConfig, obj
                )

                // The shared logger config is cleared and the SDK is reset before any listener is
                // registered, so handlers from an earlier manager do not remain attached to the
                // new one.
                ConsentLogger.mutableConfig.update(EmptyList)
                val sdk = consentManager2.consentSdk
                sdk.reset()

                // Handlers and the policy are installed only when auto-initialization is enabled;
                // otherwise the manager is returned with a freshly reset SDK and nothing
                // registered.
                if(obj.autoInitialize) {
                    sdk.setErrorHandler(CallbackDispatcher(2, consentManager2))
                    sdk.addOnReadyCallback(LazyFactory(2, consentManager2))
                    sdk.addVendorListener(consentManager2.VendorListener())
                    // Two vendor listeners are registered: a newly created one and the one held by
                    // the lazy property, which is created the first time it is read here.
                    sdk.addVendorListener((consentManager2.vendorListenerLazy).value)
                    sdk.setPolicy(consentManager2.policy)
                }
                return consentManager2;
            }

            5 -> {
                value as Void?
                val obj = target as PushNotifications.Topic
                AdLogger.i("Successfully subscribed to topic ${obj.name}")
                return Unit
            }

            6 -> {
                val willWeatherAdsBeRequested = value as Boolean

                val obj = target as CityFragment

                // Ad cleanup runs only when ads will be requested; the safe calls skip the adapter
                // or the ad states when either is null.
                if (willWeatherAdsBeRequested) {
                    val adapter = obj.cardAdapter

                    adapter?.removeAdCardItems()

                    val adStates = obj.adStates

                    adStates?.forEach {
                        it.destroyAd()
                    }

                }

                return Unit
            }

            7 -> {
                val index = value as Int
                val selectedTopicIndex = target as MutableState<Int>
                selectedTopicIndex.value = index

                return Unit
            }

            8 -> {
                val context = value as Context
                // A wrapper that already holds a web view reuses it, and only a null wrapper or a
                // null view creates a new one for the given context.
                val wrapper = target as WebViewStateWrapper?
                val view = wrapper?.webView ?: WebView(context);

                // A reused web view must be detached from its previous parent first
                (view.parent as? ViewGroup)?.removeAllViews()

                // On Android, adding a view that still has a parent throws IllegalStateException,
                // which is why the detach above has to run before the view is returned.
                return view
            }

            9 -> {
                val fragment = target as WidgetConfigurationFragment

                fragment.viewModel.onSearchClicked()

                // Activity-scoped view model, resolved like activityViewModels()
                val viewModelClass = SearchResultViewModel::class
                val store = fragment.requireActivity().viewModelStore
                val factory = fragment.requireActivity().defaultViewModelProviderFactory
                val extras = fragment.requireActivity().defaultViewModelCreationExtras
                val provider = ViewModelProvider(store, factory, extras)
                val className = viewModelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key has to match the default key exactly so that this lookup finds the same
                // activity-scoped instance other users of that class get, and does not create a
                // second one.
                val searchResultViewModel = provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                    viewModelClass.java
                )
                // The result listener is registered only after the search click has been passed to
                // the fragment's own view model.
                searchResultViewModel.listenForResult(ViewActionFunction(8, fragment))

                return Unit
            }

            10 -> {
                val scope = value as DrawScope
                val stateValue = target as State<Color>
                val color = stateValue.value.a

                if(!Color.c(color, Color.h)) {
                    DrawScope.E0(scope, color, 0L, 0L, 126)
                }

                return Unit
            }

            11 -> {
                val permissionToSend = value as Boolean
                val lambda = target as Function1<NotificationPermissionResult, Any?>
                if (permissionToSend) {
                    // The boolean maps directly onto one of two results, so this path never
                    // produces any other permission result.
                    lambda.invoke(NotificationPermissionResult.RequestedAndGranted);
                } else {
                    lambda.invoke(NotificationPermissionResult.RequestedAndDenied)
                }
                return Unit
            }

            else -> {
                // Rebuilds a map from a flat list of alternating keys and values

                val switchStatement = value as List<*>
                val list = LinkedHashMap<String, Any?>()

                // A list of odd length has a key without a value, so it is rejected before any
                // entry is added.
                if (!(switchStatement.size % 2 == 0)) {
                    throw IllegalStateException("non-zero remainder")
                }
                // An empty list gives 0..-1, which runs no steps and passes an empty map on. With
                // ["a", 1, "b", 2], the steps are i = 0 and i = 2, giving {a=1, b=2}.
                for (i in 0..(switchStatement.size - 1) step 2) {
                    // Each key must be a String or the cast throws. A repeated key overwrites the
                    // earlier value but keeps its first insertion position, so ["a", 1, "a", 3]
                    // gives {a=3}.
                    list.put(switchStatement[i] as String, switchStatement[i + 1])
                }
                val obj = target as MapHandler
                // The result of the handler becomes the return value of the whole dispatch for
                // this kind.
                return obj.invoke(list)
            }
        }
    }
}
