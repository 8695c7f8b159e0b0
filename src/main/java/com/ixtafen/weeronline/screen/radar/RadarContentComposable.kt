/*
 * Renders either the radar map data for branch 0 or a bookmarked article CMS item for any other
 * branch, passing the same click callback to both.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.ui.cms.BookmarkCmsContentItem
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel

class RadarContentComposable(
  private val subject: Any?,
  private val state: Any?,
  private val onItemClick: (Any?) -> Unit,
  changed: Int,
  private val branch: Int,
) : @Composable() (() -> Unit) {
  @Composable override fun invoke() {
    // For any non-zero branch, state carries the bookmark item's Modifier rather than map state,
    // so callers must supply one in that slot.
    when (branch) {
      0 -> RadarMapDataRenderer(subject as RadarState,
          state as MapViewState,
          onItemClick)
      else -> BookmarkCmsContentItem(subject as CmsContentUiModel.BookmarkContent.Article,
          state as Modifier, onItemClick)
    }
  }
}
