package com.ixtafen.weeronline.screen.details

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ixtafen.weeronline.support.app.BaseFragment
import com.ixtafen.weeronline.ui.ads.AdContainer
import com.ixtafen.weeronline.ui.ads.AdState
import com.ixtafen.weeronline.ui.ads.AdViewType

/**
 * Puts the detail screen's ad of [type] in [placeholder] and loads it; an ad-free user gets no ad,
 * only the space the ad would take. Returns the ad's state (null when ad-free).
 */
fun BaseFragment.showDetailAd(placeholder: FrameLayout, type: AdViewType): AdState? {
    placeholder.minimumHeight = (type.maxHeight * resources.displayMetrics.density).toInt()
    if (mainViewModel.isAdFree()) return null
    val adState = createAdState(type)
    placeholder.addView(
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AdContainer(adState) }
        }
    )
    adState.loadAd(requireActivity())
    return adState
}
