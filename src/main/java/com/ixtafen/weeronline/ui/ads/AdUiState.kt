package com.ixtafen.weeronline.ui.ads

import android.view.View

/**
 * What an ad slot shows: its placeholder while the ad loads, the ad once loaded, or nothing when
 * the load failed (for example no fill).
 */
sealed interface AdUiState {
    data class AdLoadingState(val adView: View) : AdUiState

    data class AdLoadedState(val adView: View) : AdUiState

    data object AdFailedState : AdUiState
}
