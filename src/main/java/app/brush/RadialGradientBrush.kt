package app.brush

import H0.C_2
import H0.D_2

import android.graphics.RadialGradient
import android.graphics.Shader

import androidx.compose.ui.graphics.Color

import kotlin.Pair

/**
 * Gradient whose center and radius fall back to values derived from the size when left at their
 * sentinel values.
 */
class RadialGradientBrush(
    val colorStops: Array<Pair<Float, Color>>,
) : ItemListState() {
    // Packed offset with both coordinates NaN: the center of the size is used instead
    val center: Long = 9205357640488583168L

    // An infinite radius means half of the larger side of the size is used instead
    val radius: Float = Float.POSITIVE_INFINITY

    /**
     * Colors of the stops in stop order, returned by getItems.
     */
    val colors = colorStops.map { Color(it.second.value) }

    override fun createShader(size: Long): Shader {
        val radius =
            if (this.radius == Float.POSITIVE_INFINITY)
                // Half the larger of the two values taken from the size: 200 and 100 give a radius
                // of 100.
                Math.max(G0.e_2.d(size), G0.e_2.b(size)) / 2f
            else
                this.radius

        val center =
            if (G0.b_2.b(this.center, 9205357640488583168L))
                Bf.c_2.k(size)
            else
                this.center

        val colors = colorStops.map { Color(it.second.value) }
        // Colors and stops come from the same array, so index i of each belongs to the same stop.
        val stops = colorStops.map { it.first }
        C_2.a(colors, stops)

        // The offset packs x in the high and y in the low 32 bits
        return RadialGradient(
            Float.fromBits((center shr 32).toInt()),
            Float.fromBits((center and 0xffffffffL).toInt()),
            radius,
            IntArray(colors.size) { Ae.a_2.H(colors[it].value.toLong()) },
            Eh.t_2.X0(stops),
            D_2.a(0)
        )
    }

    override fun getItems(): List<Color> = colors

    /**
     * Arrays compare by identity under ==, so the stops are compared by content.
     */
    override fun equals(other: Any?): Boolean {
        return other is RadialGradientBrush &&
            colorStops.contentEquals(other.colorStops) &&
            G0.b_2.b(other.center, center) &&
            radius == other.radius
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to match the contentEquals in equals.
        return 31 * colorStops.contentHashCode() + 31 * center.hashCode() + 31 * radius.hashCode() + 0.hashCode()
    }

    override fun toString(): String {
        // Center and radius are not printed, so brushes differing only in those print the same.
        return "RadialGradient(colorStops=${colorStops.contentToString()})"
    }
}
