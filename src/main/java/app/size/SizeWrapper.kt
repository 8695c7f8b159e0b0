/*
 * SizeResolver whose getSize returns one fixed coil Size with no real suspension, and which
 * compares and hashes by that Size.
 */
package app.size

import coil.size.Size

class SizeWrapper(val size: Size) : SizeResolver {
    override suspend fun getSize() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeWrapper) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
