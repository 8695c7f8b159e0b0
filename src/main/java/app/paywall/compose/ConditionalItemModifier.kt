/*
 * Wraps ItemModifiers.conditionalOn as a plain modifier function, with the item and index fixed at
 * construction and passed on through an ItemCondition.
 */
package app.paywall.compose

import androidx.compose.ui.Modifier
import app.config.PaywallConfig.Screens.PaywallState
import app.items.ItemModifiers

internal class ConditionalItemModifier(
    private val item: PaywallState,
    private val index: Int
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return ItemModifiers.conditionalOn(modifier, ItemCondition(item, index))
    }
}
