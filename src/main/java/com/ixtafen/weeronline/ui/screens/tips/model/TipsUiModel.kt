/*
 * Wraps the mapped tips in an immutable list for the screen.
 */
package com.ixtafen.weeronline.ui.screens.tips.model

import kotlinx.collections.immutable.ImmutableList

data class TipsUiModel(
    val articles: ImmutableList<TipUiModel>,
)
