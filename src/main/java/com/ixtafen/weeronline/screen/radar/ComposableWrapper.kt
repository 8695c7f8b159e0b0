/*
 * Stores the arguments for one of three composables and replays that call when invoked with a
 * Composer. The first constructor fixes kind 0, which means RadarSlider. The second constructor
 * takes kind directly: 1 means AdContainer, and any other value means ImageWithLinkCmsContentItem.
 * content and extra hold what the chosen composable needs, so their types must match the kind.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.ui.ads.AdViewType
import com.ixtafen.weeronline.ui.cms.CmsContentUiModel
import com.ixtafen.weeronline.ui.cms.ImageWithLinkCmsContentItem

class ComposableWrapper : Function2<Composer, Int, Unit> {
  val kind: Int
  val content: Any?
  val extra: Any?
  val modifier: Modifier
  val changed: Int
  val defaults: Int

  constructor(
    radarState: RadarState,
    onChange: Function1<*, *>,
    modifier: Modifier,
    changed: Int,
    defaults: Int,
  ) {
    kind = 0
    content = radarState
    extra = onChange
    this.modifier = modifier
    this.changed = changed
    this.defaults = defaults
  }

  constructor(
    content: Any?,
    modifier: Modifier,
    extra: Any?,
    changed: Int,
    defaults: Int,
    kind: Int,
  ) {
    this.kind = kind
    this.content = content
    this.modifier = modifier
    this.extra = extra
    this.changed = changed
    this.defaults = defaults
  }

  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(p1: Composer, p2: Int) {
    // The incoming p2 is ignored. Every branch passes the stored changed flags with the lowest bit
    // set, run through updateChangedFlags, plus the stored defaults. A content or extra of the
    // wrong type for the kind fails its cast here.
    when (kind) {
      0 -> RadarSlider(content as RadarState, extra as (Any?) -> Unit, modifier, p1, updateChangedFlags(changed or 1), defaults)
      1 -> AdContainer(content as AdViewType, modifier, extra as String?, p1, updateChangedFlags(changed or 1), defaults)
      else -> ImageWithLinkCmsContentItem(content as CmsContentUiModel.ImageWithLink, modifier, extra as (Any?) -> Unit, p1, updateChangedFlags(changed or 1), defaults)
    }
  }
}
