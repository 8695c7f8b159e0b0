/*
 * Chooses among three composables by branch: 0 gives the radar screen with its state, map state
 * and action callback, 1 an Instagram CMS item with a web view state, and any other value a price
 * increase notice sheet. The untyped content, secondary and onAction are cast to what that branch
 * expects, so mismatches fail during composition.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.ui.cms.CmsContentAction
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.cms.InstagramCmsContentItem
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeSheet
import com.ixtafen.weeronline.ui.screens.subscription.PriceIncreaseNoticeUiState
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper

class RadarSheetComposable(
  private val content: Any?,
  private val secondary: Any?,
  private val onAction: Function<*>,
  private val modifier: Modifier,
  changed: Int,
  defaults: Int,
  private val branch: Int,
) : @Composable() (() -> Unit) {
  /**
   * Typed entry point that always selects branch 1, the Instagram item.
   */
  constructor(
    content: CmsContentUiModel.InstagramContent,
    secondary: WebViewStateWrapper,
    modifier: Modifier,
    onAction: Function1<*, *>,
    changed: Int,
    defaults: Int,
  ) : this(content, secondary, onAction, modifier, changed, defaults, 1)

  @Composable override fun invoke() {
    // For branches other than 0 and 1, secondary and onAction are both no-argument callbacks,
    // passed in that order after the sheet state.
    when (branch) {
      0 -> {
        content as RadarState
        secondary as MapViewState
        onAction as (RadarAction) -> Unit
        com.ixtafen.weeronline.screen.radar.RadarScreen(content, secondary, onAction, modifier)
      }
      1 -> InstagramCmsContentItem(content as
          CmsContentUiModel.InstagramContent, secondary as
          WebViewStateWrapper, modifier, onAction as
          (CmsContentAction) -> kotlin.Unit)
      else -> PriceIncreaseNoticeSheet(content
          as PriceIncreaseNoticeUiState,
          secondary as () -> kotlin.Unit, onAction as () -> kotlin.Unit, modifier)
    }
  }
}
