/*
 * Calls WolSliderKt.WolSlider with the stored enabled flag, value, steps, colours, trackWidth,
 * interactionSource and modifier whenever invoked.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class WolSliderLambda(val enabled: Boolean, val value: Float, val steps: List<Float>, val colors: WolSliderColors, val trackWidth: Float, val interactionSource: MutableInteractionSource, val modifier: Modifier, changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    // Flags come from the constant 1; the changed constructor argument is not kept, and force is
    // not read.
    val flags = kotlin.jvm.internal.k_2.E(1)
    WolSliderKt.WolSlider(enabled, value, steps, colors, trackWidth, interactionSource, modifier, composer, flags)
  }
}
