/*
 * Replays either an InstagramCmsContentItem call or a Fab call, chosen by the functionIdentifier
 * that the constructor in use sets. The generic fields hold different things per case: for
 * Instagram, field is the content and field2 the web view state; for Fab, field is the painter and
 * field2 the label. invoke casts the fields back by that mapping.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.ixtafen.weeronline.ui.support.Fab
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper

class InstagramOrFabLambda : Function2<Composer, Int, Unit> {
    val functionIdentifier: Int
    val field: Any
    val field2: Any
    val field3: Modifier
    val field4: Function<*>
    val field5: Int
    val field6: Int

    constructor(
        painter: Painter,
        label: String,
        onClick: Function0<Unit>,
        modifier: Modifier,
        changed: Int,
        defaultBits: Int
    ) {
        functionIdentifier = 1
        field = painter
        field2 = label
        field3 = modifier
        field4 = onClick
        field5 = changed
        field6 = defaultBits
    }

    constructor(
        content: CmsContentUiModel.InstagramContent,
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

    override fun invoke(composer: Composer, param2: Int) {
        when (functionIdentifier) {
            // Any identifier other than 0 takes the Fab path, and the two constructors only ever
            // set 0 or 1. In both branches the stored changed bits, with the lowest bit set, go
            // through k_2.E, and invoke's own Int is not used.
            0 -> InstagramCmsContentItem(
                field as CmsContentUiModel.InstagramContent,
                field2 as WebViewStateWrapper,
                field3,
                field4 as Function1<CmsContentViewEvent, Unit>?,
                composer,
                kotlin.jvm.internal.k_2.E(field5 or 1),
                field6
            )
            else -> Fab(
                field as Painter,
                field2 as String,
                field4 as Function0<Unit>?,
                field3,
                composer,
                kotlin.jvm.internal.k_2.E(field5 or 1),
                field6
            )
        }
    }
}
