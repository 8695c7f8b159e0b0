/*
 * Calls the four-tab DetailTabRow preview, passing the stored changed with bit 0 set as its flags.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composer

class DetailTabRowPreviewFourTabs(
  val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    DetailTabRowKt.PreviewDetailTabRowFourTabs(composer, kotlin.jvm.internal.k_2.E(changed or 1))
  }
}
