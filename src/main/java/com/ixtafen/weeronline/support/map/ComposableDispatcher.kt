/*
 * Holds the arguments for one of six composables and, when invoked with a Composer, calls the one
 * picked by kind, casting content to the type that composable takes. The flags argument of invoke
 * is ignored; the stored changed value is passed on instead, with its lowest bit set.
 */
package com.ixtafen.weeronline.support.map

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.ui.ads.AdState

class ComposableDispatcher(
    private val content: Any?,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Content of the wrong type for its kind fails the cast with ClassCastException; any kind
        // other than 0 to 4, such as 7, falls through to UvImage.
        when (kind) {
            0 -> MapView(content as MapViewState, modifier, composer, changed or 0x1, defaultFlags)
            1 -> AdContainer(content as AdState, modifier, composer, changed or 0x1, defaultFlags)
            2 -> com.ixtafen.weeronline.ui.cms.YoutubeCmsContentItem(content as com.ixtafen.weeronline.ui.cms.CmsContentUiModel.YoutubeContent, modifier, composer, changed or 0x1, defaultFlags)
            3 -> com.ixtafen.weeronline.ui.screens.subscription.PremiumCancelledDialog(content as (Boolean) -> Unit, modifier, composer, changed or 0x1, defaultFlags)
            4 -> com.ixtafen.weeronline.ui.support.graph.GraphDetailErrorContent(content as () -> Unit, modifier, composer, changed or 0x1, defaultFlags)
            else -> com.ixtafen.weeronline.ui.weather.UvImage(content as Int?, modifier, composer, changed or 0x1, defaultFlags)
        }
    }
}
