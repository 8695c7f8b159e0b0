/*
 * Captures a DateTimeText content function with its modifier, style and colour, and calls
 * DateTimeTextKt.DateTimeText_ww6aTOc with them on each invoke.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class DateTimeTextLambda(val content: Function3<DateTimeScope, Composer, Int, String>, val modifier: Modifier, val style: TextStyle, val color: Long, val changed: Int, val defaults: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
      // Built from the stored changed with bit 0 set; force is not read.
      val flags = kotlin.jvm.internal.k_2.E(changed or 1)
      DateTimeTextKt.DateTimeText_ww6aTOc(content, modifier, style, color, composer, flags, defaults)
  }
}
