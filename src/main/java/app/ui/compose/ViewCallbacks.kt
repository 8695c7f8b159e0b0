/*
 * Bundles ten small callbacks in one function class: kind selects the branch and captured holds
 * the object it works on, cast per branch. Branch 1 returns a new SearchApi, the fallback branch
 * returns the registered lifecycle observer, and all others return Unit. Branch 0 is the one
 * ComposeStateHelper uses to run a builder against its scope.
 */
package app.ui.compose

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.ProcessLifecycleOwner
import appstate.factory.createAppStateProvider
import appstate.lifecycle.AppStateObserver
import com.ixtafen.weeronline.mainkmp.Configuration
import com.ixtafen.weeronline.screen.details.wintersport.WinterSportFragment
import com.ixtafen.weeronline.screen.main.menu.MenuFragment
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemAction
import com.ixtafen.weeronline.ui.screens.search.SearchScreenAction
import com.ixtafen.weeronline.ui.screens.settings.LanguageSetting
import config.NetworkConfig
import contextmenu.builder.ContextMenuBuilderScope
import di.DefinitionScope
import dalvatia.network.search.SearchApi
import io.ktor.utils.io.i_2
import purchasecallbacks.StorefrontCallback
import purchasemodels.Storefront
import selection.SelectionBounds

class ViewCallbacks(val kind: Int, val captured: Any) : (Any?) -> Any? {
    override fun invoke(step: Any?): Any? {
        when (kind) {
            0 -> {
                (step as (ContextMenuBuilderScope) -> Unit).invoke(captured as ContextMenuBuilderScope)
            }
            1 -> {
                step as DefinitionScope
                val config = captured as NetworkConfig
                return SearchApi(config)
            }
            2 -> {
                val config = step as NetworkConfig
                val configuration = captured as Configuration
                // Copies only useDevApi and logging from the Configuration onto the NetworkConfig
                // being set up.
                config.useDevApi = configuration.useDevApi
                config.logging = configuration.logging
            }
            3 -> {
                if (step as Boolean) {
                    val value = (captured as WinterSportFragment).adStates.value
                    // A null adStates value is skipped; on true every stored ad state is
                    // destroyed, and false does nothing.
                    if (value != null) {
                        for (state in value.values) {
                            state.destroyAd()
                        }
                    }
                }
            }
            4 -> {
                val setting = step as LanguageSetting
                (captured as MenuFragment).viewModel.onLanguageSelected(setting)
            }
            5 -> {
                val action = step as SearchGpsItemAction
                (captured as (SearchScreenAction) -> Unit).invoke(SearchScreenAction.GpsItemAction(action))
            }
            6 -> {
                val change = step as PointerInputChange
                val position = change.position
                // The change is consumed only when its position lies inside the selection bounds,
                // leaving other touches for other handlers.
                if ((captured as SelectionBounds).contains(position)) {
                    change.consume()
                }
            }
            7 -> {
                // Null means no error and is ignored.
                val e = step as Throwable?
                if (e != null) {
                    (captured as i_2).d(e)
                }
            }
            8 -> {
                val countryCode = step as String
                (captured as StorefrontCallback).invoke(Storefront(countryCode))
            }
            else -> {
                // Any kind above 8 lands here. Each call makes a new provider and observer and
                // adds it to the process lifecycle, which the lifecycle library requires on the
                // main thread.
                step as DefinitionScope
                val provider = createAppStateProvider()
                val observer = AppStateObserver(provider)
                ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
                return observer
            }
        }
        return Unit
    }
}
