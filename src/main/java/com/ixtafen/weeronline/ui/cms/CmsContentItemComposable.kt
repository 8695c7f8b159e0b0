/*
 * When invoked, hands the stored CMS content, modifier, extra value and three callbacks to
 * CmsContentItem in that order.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CmsContentItemComposable(private val content: CmsContentUiModel, private val modifier: Modifier, private val extra: Any?, private val onClick: Function1<*, *>, private val onAction: Function1<*, *>, private val onSelect: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The casts to one-argument Unit callbacks are unchecked, so a callback with a mismatched
        // parameter type fails only when it is called.
        CmsContentItem(
            content,
            modifier,
            extra,
            onClick as (Any?) -> Unit,
            onAction as (Any?) -> Unit,
            onSelect as (Any?) -> Unit
        )
    }
}
