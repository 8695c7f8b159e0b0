/*
 * Renders either a bookmark CMS item with its click callback (kind 0) or a WindImage from a wind
 * value and a direction (kind 1). The public constructor that was used fixes the kind and fills
 * the slots, so the casts in invoke match their slots.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.ui.weather.WindImage

class BookmarkWindImageComposable private constructor(private val kind: Int, private val modifier: Modifier, private val data: Any?, private val extra: Any?) {
    constructor(content: CmsContentUiModel.BookmarkContent, modifier: Modifier, onClick: Function1<*, *>) : this(0, modifier, content, onClick)

    constructor(wind: Int?, direction: Wind.Direction, modifier: Modifier) : this(1, modifier, wind, direction)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind other than 0 takes the WindImage branch, and the nullable wind Int is passed
        // through unchanged.
        when (kind) {
            0 -> BookmarkCmsContentItem(data as CmsContentUiModel.BookmarkContent, modifier, extra as (Any?) -> Unit)
            else -> WindImage(data as Int?, extra as Wind.Direction, modifier)
        }
    }
}
