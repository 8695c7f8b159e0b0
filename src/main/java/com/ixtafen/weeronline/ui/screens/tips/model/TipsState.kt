/*
 * Lists the tips screen states: content shown, hidden, or a load error.
 */
package com.ixtafen.weeronline.ui.screens.tips.model

sealed interface TipsState {
    data class Content(
        val tips: TipsUiModel,
    ) : TipsState

    data object Hidden : TipsState

    data object Error : TipsState
}
