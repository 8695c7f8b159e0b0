/*
 * Supplies three pieces of Compose content and one header-copying step, chosen by kind. Kinds 0 to
 * 2 take a Composer and an Int change mask. Kind 0 delegates to the wintersport card, kind 1 draws
 * two-week forecast content, and kind 2 draws the weather action bar for the city screen. Any
 * other kind takes a header name and its list of values and forwards them to a two-argument block
 * held in target.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.Forecast
import com.ixtafen.weeronline.screen.details.twoweeks.TwoWeeksForecastContent
import com.ixtafen.weeronline.screen.main.city.CityFragment
import com.ixtafen.weeronline.screen.main.city.card.WintersportTipsCardView
import com.ixtafen.weeronline.ui.screens.weathertab.SelectedPlace
import com.ixtafen.weeronline.ui.screens.weathertab.WeatherActionBar
import handlers.ActionFunction1
import J.s0_2
import lambdas.StateFunction0

/**
 * Two-argument function whose behaviour is chosen by [kind].
 */
class WeatherComposeFunction(
    val kind: Int,
    val target: Any
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                return WintersportTipsCardView.content(target as WintersportTipsCardView, composer, changed)
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                // Content is emitted only when composer.u returns true for the lowest bit and for
                // whether the two lowest bits differ from 2. For example, changed 2 gives 0 and
                // false, while changed 3 gives 1 and true. Otherwise skipToGroupEnd skips the
                // group.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val padding = 16f
                    val modifier = s0_2.g(Modifier, padding, padding)
                    TwoWeeksForecastContent(target as Forecast, modifier, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val fragment = target as CityFragment
                    val selectedPlaceState = B0.q_2.y(fragment.mainViewModel.selectedPlaceLiveData, composer)
                    val starredPlacesState = D0.l_2.k(fragment.viewModel.starredPlaces, composer)
                    // The starred flag is derived once from the selected-place and starred-places
                    // states and kept across recompositions. Composer.Empty marks that nothing has
                    // been remembered yet.
                    var isStarredValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (isStarredValue === empty) {
                        isStarredValue = D0.l_2.y(StateFunction0(2, starredPlacesState, selectedPlaceState))
                        composer.updateRememberedValue(isStarredValue)
                    }
                    val isStarredState = isStarredValue as State<*>
                    val selectedPlace = selectedPlaceState.value as SelectedPlace?
                    val isStarred = isStarredState.value as Boolean
                    val fragmentChanged = composer.G(fragment)
                    var onAction = composer.rememberedValue()
                    // A new ActionFunction1 is built and remembered when composer.G reports true
                    // for the fragment or when no callback is stored yet. Otherwise the stored
                    // callback is reused.
                    if (fragmentChanged || onAction === empty) {
                        onAction = ActionFunction1(4, fragment)
                        composer.updateRememberedValue(onAction)
                    }
                    WeatherActionBar(
                        selectedPlace, isStarred, onAction as Function1<Any?, Any?>, null, composer,
                        SelectedPlace.`$stable`, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val key = first as String
                val values = second as List<*>
                // Content-Length and Content-Type are dropped and never reach the block.
                if ("Content-Length" == key) {
                    return Unit
                } else if ("Content-Type" == key) {
                    return Unit
                } else {
                    val contains = pg.l_2.a.contains(key)
                    val block = target as (Any?, Any?) -> Any?
                    // Listed headers are passed one value at a time, others joined into one value.
                    if (contains) {
                        for (value in values) {
                            block(key, value)
                        }
                    } else {
                        // Cookie values are joined with "; " and all other values with a comma;
                        // for example, ["a", "b"] under Accept becomes "a,b".
                        block(key, values.joinToString(if ("Cookie" == key) "; " else ","))
                    }
                    return Unit
                }
            }
        }
    }
}
