/*
 * Shows an ad view from an AdState in Compose and asks the state to load an ad when the container
 * first enters composition, unless it already holds a loaded ad. The AdViewType overload only
 * builds that state with rememberAdState and delegates to the state-based version. AdViewHost
 * places the view in a remembered FrameLayout and empties it on dispose, so the same view can
 * later be attached to another host.
 */
package com.ixtafen.weeronline.ui.ads

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixtafen.weeronline.ui.util.findActivity
import timber.log.Timber

@Composable
fun AdContainer(
    state: AdState,
    modifier: Modifier = Modifier,
) {
    val uiState = state.uiState
    // Loading and loaded states both carry a view, so the view stays hosted while a load is in
    // progress; a failed state shows nothing.
    val adView =
        when (uiState) {
            is AdUiState.AdLoadingState -> uiState.adView
            is AdUiState.AdLoadedState -> uiState.adView
            is AdUiState.AdFailedState -> null
        }

    adView?.let {
        // The caller's modifier applies only once the ad has loaded; while loading, the view sits
        // in a Box with a plain Modifier.
        AdViewHost(
            view = it,
            modifier = if (uiState is AdUiState.AdLoadedState) modifier else Modifier,
        )
    }

    SideEffect {
        Timber.i("ad container - composed ${state.adViewType}")
    }

    val context = LocalContext.current

    LaunchedEffect(Unit) {
        Timber.i("ad container - launchedEffect ${state.adViewType}")
        // Reads state.uiState afresh rather than the captured value, and skips loading when a
        // remembered state already holds a loaded ad; if the context yields no Activity, no load
        // starts.
        if (state.uiState !is AdUiState.AdLoadedState) {
            Timber.i("ad container - loadAd ${state.adViewType}")
            context.findActivity()?.let {
                state.loadAd(it)
            }
        }
    }
}

@Composable
fun AdContainer(
    adViewType: AdViewType,
    modifier: Modifier = Modifier,
    key: String? = null,
) {
    AdContainer(
        state = rememberAdState(adViewType, key),
        modifier = modifier,
    )
}

@Composable
private fun AdViewHost(
    view: View,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Remembered so that recomposition reuses one container instead of creating a new FrameLayout
    // each time.
    val adViewContainer = remember { FrameLayout(context) }

    // Clear the container when the composable leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            Timber.i("ad view - loaded state disposed")
            adViewContainer.removeAllViews()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // update re-adds the view only when it is not already the first child, so recompositions
        // with the same view leave the hierarchy alone; addView throws if the view still has a
        // parent.
        AndroidView(
            factory = { adViewContainer },
            update = { container ->
                if (container.childCount == 0 || container.getChildAt(0) != view) {
                    container.removeAllViews()
                    // Remove the view from its previous parent before adding to our container
                    (view.parent as? ViewGroup)?.removeView(view)
                    container.addView(view)
                }
            },
        )
    }
}
