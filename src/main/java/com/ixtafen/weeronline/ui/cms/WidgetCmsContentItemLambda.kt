/*
 * Replays a WidgetCmsContentItem call with its content, web view state, modifier and event
 * callback, the callback being cast to an optional CmsContentViewEvent handler at call time; the
 * stored changed value with its lowest bit set goes through k_2.E.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper

class WidgetCmsContentItemLambda(
    val widgetContent: CmsContentUiModel.WidgetContent,
    val webViewState: WebViewStateWrapper,
    val modifier: Modifier,
    val callback: Function1<*, *>,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        WidgetCmsContentItem(
            widgetContent,
            webViewState,
            modifier,
            callback as Function1<CmsContentViewEvent, Unit>?,
            p1,
            kotlin.jvm.internal.k_2.E(changed or 1),
            defaultBits
        )
    }
}
