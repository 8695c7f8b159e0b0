package com.ixtafen.weeronline.support.map

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.osmdroid.views.MapView

/**
 * Hosts the osmdroid MapView made by [factory]: [onUpdate] runs on each recomposition, [onRelease]
 * when the view leaves; the map's overlays pause and resume with the lifecycle and the map is
 * detached when the owner is destroyed.
 */
@Composable
fun MapViewWrapper(
    factory: (Context) -> MapView,
    modifier: Modifier = Modifier,
    onUpdate: (MapView) -> Unit = {},
    onRelease: (MapView) -> Unit = {},
) {
    val mapView = remember { mutableStateOf<MapView?>(null) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            val map = mapView.value ?: return@LifecycleEventObserver
            when (event) {
                Lifecycle.Event.ON_RESUME -> map.overlayManager.onResume()
                Lifecycle.Event.ON_PAUSE -> map.overlayManager.onPause()
                Lifecycle.Event.ON_DESTROY -> map.onDetach()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    AndroidView(
        factory = { context -> factory(context).also { mapView.value = it } },
        modifier = modifier,
        onRelease = onRelease,
        update = onUpdate,
    )
}
