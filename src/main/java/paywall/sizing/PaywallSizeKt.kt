/*
 * Grows paywall size constraints by padding amounts. Horizontal padding is start plus end for the
 * given layout direction, and vertical padding is top plus bottom, each rounded to a whole number.
 * addPadding grows Fixed and Fill constraints and leaves Fit alone, while addPaddingToFill grows
 * only Fill.
 */
package paywall.sizing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection
import com.revenuecat.purchases.paywalls.components.properties.Size
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraint
import kotlin.math.roundToInt

public fun Size.addPadding(margin: PaddingValues, layoutDirection: LayoutDirection): Size {
    return Size(
        width = width.addToConstraint(
                (margin.calculateStartPadding(layoutDirection) + margin.calculateEndPadding(layoutDirection)).value.roundToInt(),
        ),
        height = height.addToConstraint(
                (margin.calculateTopPadding() + margin.calculateBottomPadding()).value.roundToInt(),
        ),
    )
}

/**
 * For example, Fixed(100) with an addition of 16 becomes Fixed(116). Fill is handed to addToFill,
 * and Fit comes back as it is.
 */
public fun SizeConstraint.addToConstraint(addition: Int): SizeConstraint {
    return when (this) {
        is SizeConstraint.Fixed -> SizeConstraint.Fixed(value + addition.toUInt())
        is SizeConstraint.Fill -> addToFill(addition)
        is SizeConstraint.Fit -> this
    }
}

/**
 * Returns the size with padding added on the horizontal and vertical edges.
 * Applies the padding to all "Fill" size constraints, except "Fixed" ones.
 */
public fun Size.addPaddingToFill(margin: PaddingValues, layoutDirection: LayoutDirection): Size {
    return Size(
        width = width.addToFill(
                (margin.calculateStartPadding(layoutDirection) + margin.calculateEndPadding(layoutDirection)).value.roundToInt(),
        ),
        height = height.addToFill(
                (margin.calculateTopPadding() + margin.calculateBottomPadding()).value.roundToInt(),
        ),
    )
}

/**
 * Only bounds that are set change: Fill(min = 10, max = null) plus 8 gives Fill(min = 18, max =
 * null). Fixed and Fit come back unchanged.
 */
public fun SizeConstraint.addToFill(addition: Int): SizeConstraint {
    return when (this) {
        is SizeConstraint.Fill -> SizeConstraint.Fill(
                min = min?.let { it + addition.toUInt() },
                max = max?.let { it + addition.toUInt() },
        )
        else -> this
    }
}
