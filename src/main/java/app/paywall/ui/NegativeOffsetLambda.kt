package app.paywall.ui

import unit.IntOffset
import unit.IntSize

/**
 * Ignores the size and always returns the same offset.
 */
class NegativeOffsetLambda : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset {
        // x = -180 in the high half, y = 0 in the low half
        return IntOffset((-180L shl 32) or (0L and 0xFFFFFFFFL))
    }

    companion object {
        @JvmField
        val INSTANCE = NegativeOffsetLambda()
    }
}
