package com.ixtafen.weeronline.ui.screens.wintersport

import androidx.annotation.ColorInt

/**
 * Piste colours resolved from the `piste_*` colour resources.
 */
internal data class WinterSportPisteColors(
    @ColorInt val practiceArea: Int,
    @ColorInt val beginner: Int,
    @ColorInt val advanced: Int,
    @ColorInt val expert: Int,
)
