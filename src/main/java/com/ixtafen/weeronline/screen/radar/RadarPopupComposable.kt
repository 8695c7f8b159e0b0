/*
 * Shows a timestamp popup built from a String for branch 0, or a BbwCmsContentItem for any other
 * branch, with the same modifier either way. content is cast to the type that branch needs.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.cms.BbwCmsContentItem
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel

class RadarPopupComposable(
  private val content: Any?,
  private val modifier: Modifier,
  changed: Int,
  defaults: Int,
  private val branch: Int,
) : @Composable() (() -> Unit) {
  @Composable override fun invoke() {
    when (branch) {
      0 -> com.ixtafen.weeronline.screen.radar.TimestampPopupContent(content as kotlin.String,
          modifier)
      else -> BbwCmsContentItem(content as
          CmsContentUiModel.BbwContent, modifier)
    }
  }
}
