/*
 * Renders one of three composables, picked by the public constructor that built the instance.
 * These are an image CMS item (kind 0), a Vimeo CMS item with web-view state and a click callback
 * (kind 1), and winter sport piste info (kind 2). Each constructor puts its arguments into the
 * content, secondary and tertiary slots, and invoke casts them back for its target.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import coil.ImageLoader
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfo
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportPisteInfoUiModel
import com.ixtafen.weeronline.ui.screens.wintersport.WinterSportProgressState
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper
import com.ixtafen.weeronline.ui.support.chip.ChipRevealState

class CmsItemComposable private constructor(private val kind: Int, private val modifier: Modifier, private val content: Any?, private val secondary: Any?, private val tertiary: Any?) {
    constructor(content: CmsContentUiModel.ImageContent, modifier: Modifier, shape: Shape, imageLoader: ImageLoader) : this(0, modifier, content, shape, imageLoader)

    constructor(content: CmsContentUiModel.VimeoContent, state: WebViewStateWrapper, modifier: Modifier, onClick: Function1<*, *>) : this(1, modifier, content, state, onClick)

    constructor(info: WinterSportPisteInfoUiModel, chipState: ChipRevealState, state: WinterSportProgressState, modifier: Modifier) : this(2, modifier, info, chipState, state)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The slots do not follow call order. For kind 1 the callback sits in tertiary but is
        // passed last, after the modifier. For kind 2 the slots hold the info, chip state and
        // progress state, and the modifier comes last.
        when (kind) {
            0 -> ImageCmsContentItem(content as CmsContentUiModel.ImageContent, modifier, secondary as Shape, tertiary as ImageLoader)
            1 -> VimeoCmsContentItem(content as CmsContentUiModel.VimeoContent, secondary as WebViewStateWrapper, modifier, tertiary as (Any?) -> Unit)
            else -> WinterSportPisteInfo(content as WinterSportPisteInfoUiModel, secondary as ChipRevealState, tertiary as WinterSportProgressState, modifier)
        }
    }
}
