/*
 * Builds a linear gradient shader whose direction comes from an angle fixed at construction and
 * whose length fits the size passed to createShader. The angle is normalized and turned into
 * radians once. Each createShader call then projects half the diagonal of the size onto that
 * direction and places the two endpoints symmetrically around one point built from the size.
 */
package app.brush

import android.graphics.Shader

import androidx.compose.ui.graphics.Color

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class RelativeLinearGradientBrush(
    val colors: ArrayList<Color>,
    val stops: ArrayList<Float>?,
    angle: Float,
) : ItemListState() {

    /**
     * Stores 90 minus the input, wrapped into [0, 360): input 0 gives 90, 135 gives 315 and 450
     * gives 0; the added 360 and second modulo turn negative remainders positive.
     */
    val angle = (((90f - angle) % 360f) + 360f) % 360f

    val angleRadians = Math.toRadians(this.angle.toDouble()).toFloat()

    override fun createShader(size: Long): Shader {
        val diagonal = sqrt(G0.e_2.d(size).pow(2) + G0.e_2.b(size).pow(2))
        // alpha is the angle whose cosine is the first size value divided by the diagonal of both
        // values.
        val alpha = acos(G0.e_2.d(size) / diagonal)

        // In the second and fourth quadrants the direction is measured against the other diagonal,
        // so it is mirrored through PI.
        val angleFromCenter = if (
            (this.angle > 90f && this.angle < 180f) ||
            (this.angle > 270f && this.angle < 360f)
        ) {
            PI.toFloat() - angleRadians - alpha
        } else {
            angleRadians - alpha
        }

        // The projection of half the diagonal onto the direction; abs keeps the length
        // non-negative in every quadrant.
        val gradientLength = abs(cos(angleFromCenter) * diagonal / 2)

        val x = gradientLength * cos(angleRadians)
        val y = gradientLength * sin(angleRadians)

        // The endpoints use opposite shifts (-x, y) and (x, -y) from the same point, so they sit
        // symmetrically about it.
        return B3.c_2.b(
            G0.b_2.g(Bf.c_2.k(size), A2.d_2.d(-x, y)),
            G0.b_2.g(Bf.c_2.k(size), A2.d_2.d(x, -y)),
            stops,
            colors
        )
    }

    override fun getItems(): List<Color> = colors

    /**
     * Angle takes part in equality but not in the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelativeLinearGradientBrush) return false

        return colors == other.colors && stops == other.stops && angle == other.angle
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        // The text omits the angle.
        return "RelativeLinearGradient(" +
            "colors=$colors, " +
            "stops=$stops, " +
            "tileMode=${B4.d_2.y(0)})"
    }
}
