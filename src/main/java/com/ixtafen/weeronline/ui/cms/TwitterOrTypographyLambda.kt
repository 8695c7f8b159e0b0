/*
 * Replays one of three calls chosen by functionIdentifier: 0 renders TwitterCmsContentItem, 1
 * renders SearchBar, and any other value calls W0_2.b. The seven-argument constructor takes the
 * identifier from its caller, while the six-argument one always sets 1 and maps its search
 * arguments onto the shared fields. Each branch casts the fields back to the types its call
 * expects, so the identifier and the argument types must agree.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.screens.search.SearchBar
import com.ixtafen.weeronline.ui.support.WebViewStateWrapper
import f0.W0_2
import f0.W_2
import f0.l2_2

class TwitterOrTypographyLambda : Function2<Composer, Int, Unit> {
    val functionIdentifier: Int
    val field: Any
    val field2: Any
    val field3: Any
    val field4: Function<*>
    val field5: Int
    val field6: Int

    constructor(
        first: Any,
        second: Any,
        third: Any,
        function: Function<*>,
        changed: Int,
        defaultBits: Int,
        id: Int
    ) {
        functionIdentifier = id
        field = first
        field2 = second
        field3 = third
        field4 = function
        field5 = changed
        field6 = defaultBits
    }

    constructor(
        text: String,
        onSearchFieldChanged: Function1<*, *>,
        onGpsClick: Function0<*>,
        modifier: Modifier,
        changed: Int,
        defaultBits: Int
    ) {
        // The search fields are stored out of order: the text goes to field, the change handler to
        // field4, the GPS action to field2 and the modifier to field3, matching the casts in
        // branch 1.
        functionIdentifier = 1
        field = text
        field4 = onSearchFieldChanged
        field2 = onGpsClick
        field3 = modifier
        field5 = changed
        field6 = defaultBits
    }

    override fun invoke(composer: Composer, param2: Int) {
        when (functionIdentifier) {
            0 -> TwitterCmsContentItem(
                field as CmsContentUiModel.TwitterContent,
                field2 as WebViewStateWrapper,
                field3 as Modifier,
                field4 as Function1<CmsContentViewEvent, Unit>,
                composer,
                kotlin.jvm.internal.k_2.E(field5 or 1),
                field6
            )
            1 -> SearchBar(
                field as String,
                field4 as Function1<String, Unit>?,
                field2 as Function0<Unit>?,
                field3 as Modifier,
                composer,
                kotlin.jvm.internal.k_2.E(field5 or 1),
                field6
            )
            else -> W0_2.b(
                field as W_2,
                field2 as l2_2,
                field3 as Typography,
                field4 as t0.f_2,
                composer,
                kotlin.jvm.internal.k_2.E(field5 or 1),
                field6
            )
        }
    }
}
