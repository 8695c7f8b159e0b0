/*
 * Exposes an Insets object as PaddingValues by converting each edge's pixel value to Dp with the
 * stored Density.
 */
package app.ui.helpers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Creates a [PaddingValues] from an [Insets] instance.
 *
 * @param insets The [Insets] to return the padding values of
 */
internal class InsetsPaddingValues(
    val insets: Insets,
    private val density: Density,
) : PaddingValues {
    override fun a(): Dp = with(density) { insets.getTop(this).toDp() }
    /**
     * b() and c() pass the layout direction through to getLeft and getRight, while the top and
     * bottom edges take no direction.
     */
    override fun b(layoutDirection: LayoutDirection): Dp =
        with(density) {
            insets.getLeft(this, layoutDirection).toDp()
        }

    override fun c(layoutDirection: LayoutDirection): Dp =
        with(density) {
            insets.getRight(this, layoutDirection).toDp()
        }

    override fun d(): Dp = with(density) { insets.getBottom(this).toDp() }

    /**
     * Equality needs both the same insets and the same density, because the same insets at another
     * density give different Dp values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false
        return insets == other.insets && density == other.density
    }

    override fun hashCode(): Int = 31 * insets.hashCode() + density.hashCode()

    override fun toString(): String = "InsetsPaddingValues(insets=$insets, density=$density)"
}
