/*
 * Renders stack items top to bottom, handing flow-type lists to FlexStackFlow and building a
 * Column for all others. In the Column, weighted Spacers before, between and after the items mimic
 * the flex distribution when there is spare height. The spacing value becomes a minimum gap
 * between items. The content callback draws each item with its index, the item and a modifier
 * chosen here.
 */
package app.paywall.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.SpacerHelper
import app.paywall.components.StackItem
import app.ui.Orientation
import com.revenuecat.purchases.paywalls.components.properties.Dimension
import com.revenuecat.purchases.paywalls.components.properties.FlexDistribution
import com.revenuecat.purchases.paywalls.components.properties.Size
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraint
import paywall.sizing.toAlignment
import paywall.sizing.toArrangement

/**
 * Lays out stack items vertically using the alignment and flex distribution of
 * [dimension]. Items that fill the height get a weight unless [fillWeights] is set.
 */
@Composable
fun FlexStack(
    size: Size,
    dimension: Dimension.Vertical,
    spacing: Float,
    items: List<StackItem>,
    fillWeights: Boolean,
    modifier: Modifier,
    content: @Composable (Int, StackItem, Modifier) -> Unit,
) {
    val alignment = dimension.alignment
    val distribution = dimension.distribution

    // Flow items are laid out by FlexStackFlow instead of a Column.
    if (items.isFlow(Orientation.Vertical)) {
        FlexStackFlow.Content(
            FlexStackFlow.Spec.Vertical(
                distribution,
                distribution.toArrangement(spacing),
                alignment.toAlignment(),
            ),
            spacing,
            modifier,
        ) {
            items.forEachIndexed { index, item -> content(index, item, Modifier) }
        }
        return
    }
    val hasFill = items.any { it.size.height is SizeConstraint.Fill }
    // Distribution spacers are used only when the height is not Fit and no item has a Fill height.
    // A Fit stack, or one holding any Fill item, gets no weighted padding.
    val usePadding = (size.height !is SizeConstraint.Fit) && !hasFill

    Column(
        modifier = modifier,
        verticalArrangement = distribution.toArrangement(spacing),
        horizontalAlignment = alignment.toAlignment(),
    ) {
        val spacer: @Composable (t: Float) -> Unit = { t -> Spacer(Modifier.weight(t)) }

        // START and SPACE_BETWEEN keep the first item at the top, so they skip this leading
        // spacer. With CENTER, weight 1 here and weight 1 after the items split the spare height
        // evenly.
        if (usePadding && distribution != FlexDistribution.START && distribution != FlexDistribution.SPACE_BETWEEN) spacer(1f)
        items.forEachIndexed { index, item ->
            val isFill = item.size.height is SizeConstraint.Fill
            val childModifier = when {
                !isFill || fillWeights -> Modifier
                else -> Modifier.weight(1f)
            }
            content(index, item, childModifier)
            if (distribution.spaces() && index != items.lastIndex) {
                SpacerHelper.spacer(Modifier.heightIn(min = spacing.dp))
                // With SPACE_AROUND, each gap weighs 2 against 1 at each edge. For example, three
                // items with 60dp of spare height get gaps of 10dp, 20dp, 20dp and 10dp.
                if (usePadding) spacer(if (distribution == FlexDistribution.SPACE_AROUND) 2f else 1f)
            }
        }
        // END and SPACE_BETWEEN skip this trailing spacer, so their last item sits at the bottom.
        if (usePadding && distribution != FlexDistribution.END && distribution != FlexDistribution.SPACE_BETWEEN) spacer(1f)
    }
}
