/*
 * Replays a TwitterCmsContentItem call with its content, web view state, modifier and event
 * callback. The callback is stored untyped and cast to an optional CmsContentViewEvent handler
 * only when invoked, and the stored changed value with its lowest bit set drives the bits passed
 * on.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper

class TwitterCmsContentItemLambda(
    val twitterContent: CmsContentUiModel.TwitterContent,
    val webViewState: WebViewStateWrapper,
    val modifier: Modifier,
    val callback: Function1<*, *>,
    val changed: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        TwitterCmsContentItem(
            twitterContent,
            webViewState,
            modifier,
            callback as Function1<CmsContentViewEvent, Unit>?,
            p1,
            kotlin.jvm.internal.k_2.E(changed or 1),
            defaultBits
        )
    }
}
