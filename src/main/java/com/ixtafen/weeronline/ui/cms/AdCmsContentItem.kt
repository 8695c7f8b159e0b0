/*
 * Shows an ad item centred in a full-width box, reusing an AdState saved earlier when one is
 * passed in, and handing the state back through onSaveState when the item leaves composition.
 */
package com.ixtafen.weeronline.ui.cms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.rememberAdState

@Composable
internal fun AdCmsContentItem(
    adContent: CmsContentUiModel.AdContent,
    adState: AdState?,
    modifier: Modifier = Modifier,
    onSaveState: (Any) -> Unit,
) {
    // Without a saved state a new one is remembered from the content's view type and URL, so it
    // survives recomposition but not removal.
    val state = adState ?: rememberAdState(adContent.adViewType, adContent.contentUrl)
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        AdContainer(state)
    }
    // Keyed on Unit, the effect starts once per entry into composition, so onSaveState fires only
    // on disposal.
    DisposableEffect(Unit) {
        onDispose {
            onSaveState(state)
        }
    }
}
