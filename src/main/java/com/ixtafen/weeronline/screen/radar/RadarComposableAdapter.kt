/*
 * Hosts one of four composables behind a single no-argument composable function, picked by branch:
 * 0 shows the radar screen, 1 a map timestamp, 2 an image-with-link CMS item, and any other value
 * a toast host. content and secondary are untyped and cast to whatever the chosen branch expects,
 * so a mismatched pair fails with ClassCastException during composition.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.screen.weathermap.WeatherMapTimestamp
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.ui.cms.CmsContentAction
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.cms.ImageWithLinkCmsContentItem
import com.ixtafen.weeronline.ui.support.toast.ToastController
import com.ixtafen.weeronline.ui.support.toast.ui.ToastAnchorState
import com.ixtafen.weeronline.ui.support.toast.ui.ToastHost

class RadarComposableAdapter(
  private val content: Any?,
  private val modifier: Modifier,
  private val secondary: Any?,
  changed: Int,
  defaults: Int,
  private val branch: Int,
) : @Composable() (() -> Unit) {
  /**
   * Takes secondary before modifier and forwards both to the primary constructor, so either
   * argument order builds the same object.
   */
  constructor(
    content: Any?,
    secondary: Any?,
    modifier: Modifier,
    changed: Int,
    defaults: Int,
    branch: Int,
  ) : this(content, modifier, secondary, changed, defaults, branch)

  @Composable override fun invoke() {
    when (branch) {
      0 -> {
        content as RadarViewModel
        secondary as MapViewState
        com.ixtafen.weeronline.screen.radar.RadarScreen(content, secondary, modifier)
      }
      1 -> WeatherMapTimestamp(content as
          kotlin.Long, modifier, secondary as kotlin.String)
      2 -> ImageWithLinkCmsContentItem(content as
          CmsContentUiModel.ImageWithLink, modifier, secondary as
          (CmsContentAction) -> kotlin.Unit)
      else -> ToastHost(content as
          ToastController, secondary as
          ToastAnchorState, modifier)
    }
  }
}
