/*
 * Passes tabs[index] to DetailTabRowKt.DetailTabText for one tab; an index outside tabs throws
 * IndexOutOfBoundsException.
 */
package com.ixtafen.weeronline.ui.support

import J.y_2
import androidx.compose.runtime.Composer

class DetailTabTextLambda(val tabs: List<String>) : Function4<y_2, Int, Composer, Int, Unit> {
  override fun invoke(tab: y_2, index: Int, composer: Composer, changed: Int) {
    var dirty = changed
    // When bits 4-5 are clear, composer.e(index) picks 32 or 16 for them.
    if ((dirty and 0x30) == 0) {
      dirty = dirty or (if (composer.e(index)) 32 else 16)
    }
    // False only for bits 4 and 7 set with bit 0 clear, e.g. dirty 144.
    if (composer.u(dirty and 1, (dirty and 0x91) != 144)) {
      DetailTabRowKt.DetailTabText(tabs[index], null, composer, 0, 2)
    } else {
      composer.N()
    }
  }
}
