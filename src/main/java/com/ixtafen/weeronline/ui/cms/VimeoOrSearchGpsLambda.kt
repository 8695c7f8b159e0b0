/*
 * Replays either a VimeoCmsContentItem call or a SearchGpsItem call, with functionIdentifier fixed
 * by the constructor used: 0 for Vimeo, 1 for the GPS item. Both cases share the modifier in
 * field3 and a one-argument callback in field4, typed per branch as a CmsContentViewEvent or
 * SearchViewEvent handler. invoke ignores its Int and passes the stored changed value, with the
 * lowest bit set, through k_2.E.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItem
import com.ixtafen.weeronline.ui.screens.search.SearchGpsItemState
import com.ixtafen.weeronline.ui.screens.search.SearchViewEvent
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper

class VimeoOrSearchGpsLambda : Function2<Composer, Int, Unit> {
    val functionIdentifier: Int
    val field: Any
    val field2: Any
    val field3: Modifier
    val field4: Function1<*, *>
    val field5: Int
    val field6: Int

    constructor(
        content: CmsContentUiModel.VimeoContent,
        state: WebViewStateWrapper,
        modifier: Modifier,
        callback: Function1<*, *>,
        changed: Int,
        defaultBits: Int
    ) {
        functionIdentifier = 0
        field = content
        field2 = state
        field3 = modifier
        field4 = callback
        field5 = changed
        field6 = defaultBits
    }

    constructor(
        state: SearchGpsItemState,
        callback: Function1<*, *>,
        modifier: Modifier,
        paddingValues: PaddingValues,
        changed: Int,
        defaultBits: Int
    ) {
        functionIdentifier = 1
        field = state
        // The padding goes to field2, the slot the Vimeo case uses for web view state, and is cast
        // back to PaddingValues in the GPS branch.
        field2 = paddingValues
        field3 = modifier
        field4 = callback
        field5 = changed
        field6 = defaultBits
    }

    override fun invoke(composer: Composer, param2: Int) {
        when (functionIdentifier) {
            0 -> VimeoCmsContentItem(
                field as CmsContentUiModel.VimeoContent,
                field2 as WebViewStateWrapper,
                field3,
                field4 as Function1<CmsContentViewEvent, Unit>,
                composer,
                kotlin.jvm.internal.k_2.E(field5 or 1),
                field6
            )
            else -> SearchGpsItem(
                field as SearchGpsItemState,
                field4 as Function1<SearchViewEvent, Unit>,
                field3,
                field2 as PaddingValues,
                composer,
                kotlin.jvm.internal.k_2.E(field5 or 1),
                field6
            )
        }
    }
}
