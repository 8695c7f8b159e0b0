/*
 * Provides a two-argument lambda whose kind picks one of four behaviours. Kinds 0 and 1 are
 * composable bodies: they take the Composer and changed flags as p1 and p2, show
 * MinMaxTemperatureText with fixed sample values or MyPlacesGpsView with a generated mock place,
 * and return Unit. Kind 2 ignores both arguments. Any other kind returns a value read from its
 * second argument.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import app.compose.lambda.DispatchFunction1
import com.ixtafen.weeronline.data.models.Temperature
import com.ixtafen.weeronline.screen.main.city.card.MinMaxTemperatureText
import com.ixtafen.weeronline.ui.screens.myplaces.component.MyPlacesGpsView
import com.ixtafen.weeronline.ui.screens.myplaces.component.generateMockPlace

class MultiLambda2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This test masks changed with 3 and compares it with 2, not 0x11 and 16 as in the
                // row-scope lambdas. changed = 2 gives false and skips, and changed = 3 gives true
                // and composes.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    MinMaxTemperatureText(
                        Temperature(min = 8.0, eve = 8.0, avg = 8.0),
                        null,
                        null,
                        composer,
                        0,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val mockItem = generateMockPlace(id = 1, isAccurateLocationEnabled = true)
                    // Remembered click callback, created once per composition slot
                    var onViewDetailsClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that holds nothing yet. DispatchFunction1(0) is
                    // therefore created only on first composition, and the same instance is reused
                    // afterwards, so the callback keeps its identity across recompositions.
                    if (onViewDetailsClick === Composer.Empty) {
                        onViewDetailsClick = DispatchFunction1(0)
                        composer.updateRememberedValue(onViewDetailsClick)
                    }
                    MyPlacesGpsView(
                        mockItem,
                        false,
                        onViewDetailsClick as (Any?) -> Unit,
                        null,
                        composer,
                        432,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // The permission result is ignored
                return Unit
            }
            else -> {
                // Every kind other than 0, 1 and 2 ends up here. p1 is unused, and p2 must be a
                // y1.f_2.a_2 or the cast throws.
                return (p2 as y1.f_2.a_2).a
            }
        }
    }
}
