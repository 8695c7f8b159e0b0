/*
 * Immutable value pairing window bounds with a display density, with equality and hashing based on
 * both fields.
 */
package app.window

import android.graphics.Rect
import app.geometry.WindowBounds

class WindowMetrics(val bounds: WindowBounds, val density : Float) {
	/**
	 * Wraps a platform Rect in WindowBounds before delegating, so both constructors produce equal
	 * instances for the same bounds.
	 */
	constructor(bounds: Rect, density: Float) : this (WindowBounds(bounds), density) {}
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        if (density != other.density) return false
        return true
    }
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        // Uses the same two fields as equals, keeping the hash consistent with equality.
        result = 31 * result + density.hashCode()
        return result
    }
    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
