/*
 * Calls WolSliderKt.WolSliderState with the stored callback, range, state and initial value on
 * each invocation.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

class WolSliderStateLambda(
    val onValueChange: (Float) -> Unit,
    val valueRange: ClosedFloatingPointRange<Float>,
    val valueState: MutableState<Float>,
    val initialValue: Float,
    changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Fixed flags 385 (0x181, bits 0, 7 and 8) are used; changed is not stored and force is
        // not read.
        val flags = kotlin.jvm.internal.k_2.E(385)
        WolSliderKt.WolSliderState(
            onValueChange,
            valueRange,
            valueState,
            initialValue,
            composer,
            flags
        )
    }
}
