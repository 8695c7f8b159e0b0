/*
 * Binds a fixed index to a per-index tab content function, so it can serve as three-argument tab
 * content.
 */
package com.ixtafen.weeronline.ui.support

import J.y_2
import androidx.compose.runtime.Composer

class DetailTabLambda(val index: Int, val content: Function4<y_2, Int, Composer, Int, Unit>) : Function3<y_2, Composer, Int, Unit> {
  override fun invoke(tab: y_2, composer: Composer, changed: Int) {
    var dirty = changed
    if ((dirty and 6) == 0) {
      dirty = dirty or (if (composer.W(tab)) 4 else 2)
    }
    // False only when bits 1 and 4 are set and bit 0 is clear (e.g. dirty 18), in which case
    // composer.N runs instead of content.
    if (composer.u(1 and dirty, (dirty and 0x13) != 18)) {
      content.invoke(tab, index, composer, dirty and 0xe)
    } else {
      composer.N()
    }
  }
}
