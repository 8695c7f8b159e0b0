/*
 * Keeps the arguments of one ButtonKt.PrimaryButton call, nullable painter, shape, text style and
 * padding included, and repeats that call each time it is invoked.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

class PrimaryButtonLambda(
  val text: String,
  val onClick: () -> Unit,
  val modifier: Modifier,
  val iconPainter: Painter?,
  val shape: Shape?,
  val textStyle: TextStyle?,
  val paddingValues: PaddingValues?,
  val changed: Int,
  val defaults: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    // force is not read; flags come from the stored changed with bit 0 forced on, and defaults
    // passes through unchanged.
    val flags = kotlin.jvm.internal.k_2.E(changed or 1)
    ButtonKt.PrimaryButton(
      text,
      onClick,
      modifier,
      iconPainter,
      shape,
      textStyle,
      paddingValues,
      composer,
      flags,
      defaults,
    )
  }
}
