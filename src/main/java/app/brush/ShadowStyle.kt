/*
 * Holds a shadow's color, radius and x and y offsets as a read-only value with field-wise
 * equality, a hash and a readable text form.
 */
package app.brush

import A.Q0_2

class ShadowStyle(
    val color: ScreenState,
    val radius: Float,
    val offsetX: Float,
    val offsetY: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowStyle) return false

        // Color is compared with its own equals, while the three floats go through z1.e_2.b rather
        // than ==.
        return color == other.color &&
            z1.e_2.b(radius, other.radius) &&
            z1.e_2.b(offsetX, other.offsetX) &&
            z1.e_2.b(offsetY, other.offsetY)
    }

    /**
     * Starts from the color hash times 31, then folds in radius, offsetX and offsetY in the same
     * order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = color.hashCode() * 31
        result = Q0_2.c(radius, result, 31)
        result = Q0_2.c(offsetX, result, 31)
        return offsetY.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("ShadowStyle(color=")
        builder.append(color)
        builder.append(", radius=")
        Ca.h_2.g(radius, builder, ", x=")
        Ca.h_2.g(offsetX, builder, ", y=")
        return builder.append(z1.e_2.c(offsetY)).append(')').toString()
    }
}
