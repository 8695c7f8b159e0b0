/*
 * Captures every ButtonKt.PrimaryButton argument, including the nullable iconPainter, shape,
 * textStyle and paddingValues, and calls PrimaryButton with them when invoked with a Composer.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

class PrimaryButtonCopyLambda(
  val text: String,
  val onClick: () -> Unit,
  val modifier: Modifier,
  val iconPainter: Painter?,
  val shape: Shape?,
  val textStyle: TextStyle?,
  val paddingValues: PaddingValues?,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // The invoke Int is ignored; flags are the stored changed with bit 0 set, and defaults is
        // forwarded unchanged.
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
            defaults
        )
    }
}
