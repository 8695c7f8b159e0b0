/*
 * A Random that produces no values: each generator override here throws NullPointerException, and
 * seeding throws UnsupportedOperationException.
 */
package app.random

import java.util.Random

/**
 * A [Random] whose generator methods are not meant to be called; reseeding is rejected.
 */
class UnsupportedRandom : Random() {
    override fun setSeed(seed: Long) {
        throw UnsupportedOperationException("Setting seed is not supported.")
    }

    /**
     * Because next and nextDouble are overridden as well, inherited methods that draw from them
     * fail in the same way.
     */
    override fun nextInt(): Int = throw NullPointerException()
    override fun nextInt(bound: Int): Int = throw NullPointerException()
    public override fun next(bits: Int): Int = throw NullPointerException()
    override fun nextBoolean(): Boolean = throw NullPointerException()
    override fun nextBytes(bytes: ByteArray) = throw NullPointerException()
    override fun nextDouble(): Double = throw NullPointerException()
    override fun nextFloat(): Float = throw NullPointerException()
    override fun nextLong(): Long = throw NullPointerException()

    private companion object {
        // Fixes the serialization id of this Serializable Random subclass at zero.
        private const val serialVersionUID = 0L
    }
}
