/*
 * Replays one of two calls chosen by functionIdentifier: 0 renders TextContentBody from field2 as
 * text content and field3 as the modifier, and any other value renders XAxisLabels from field2 as
 * a list of Dp/label pairs and field3 as a visible axis config. The caller must pair the
 * identifier with matching argument types, because the casts happen only at invoke time.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ixtafen.weeronline.ui.support.graph.XAxisConfig
import com.ixtafen.weeronline.ui.support.graph.XAxisLabels

class TextOrXAxisLabelsLambda : Function2<Composer, Int, Unit> {
    val functionIdentifier: Int
    val field: Int
    val field2: Any
    val field3: Any

    constructor(changed: Int, id: Int, first: Any, second: Any) {
        this.functionIdentifier = id
        this.field2 = first
        this.field3 = second
        this.field = changed
    }

    override fun invoke(composer: Composer, param2: Int) {
        when (this.functionIdentifier) {
            0 -> TextContentBody(
                this.field2 as CmsContentUiModel.TextContent,
                this.field3 as Modifier,
                composer,
                kotlin.jvm.internal.k_2.E(this.field or 1)
            )
            else -> {
                val labels = this.field2 as List<Pair<Dp, String>>
                val config = this.field3 as XAxisConfig.Visible
                XAxisLabels(
                    labels,
                    config,
                    composer,
                    kotlin.jvm.internal.k_2.E(this.field or 1)
                )
            }
        }
    }
}
