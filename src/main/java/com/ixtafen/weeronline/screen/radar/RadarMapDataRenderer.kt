/*
 * Draws the rain radar as an image placed over an osmdroid map and steps that image through a list
 * of radar frames. RadarMapDataRenderer wires the map listener, the marker and the map view, while
 * RadarAnimationHelper loads frame bitmaps and reports each shown frame through onAction as
 * ImageChanged. Frames advance either from a looping index animation or once for the fixed
 * shownIndex, and stop while the lifecycle reports pause. The loaded bitmap and the latest radar
 * state reach the map's update lambda through shared state holders.
 */
package com.ixtafen.weeronline.screen.radar

import android.graphics.Bitmap
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.imageLoader
import com.ixtafen.weeronline.support.map.MapView
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.support.map.rememberMapViewListener
import kotlinx.coroutines.withTimeoutOrNull
import org.osmdroid.util.GeoPoint
import com.ixtafen.weeronline.support.map.MapViewAction
import org.osmdroid.views.overlay.GroundOverlay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Renders map information for the radar map: the rain radar. The rain radar here
 * consists of a radar image that is just placed on the map.
 */
@Composable
fun RadarMapDataRenderer(
    radarState: RadarState,
    mapViewState: MapViewState,
    onAction: (RadarMapAction) -> Unit,
) {
    // The holder is rewritten on every recomposition, so the remembered update lambda always reads
    // the newest state without being rebuilt.
    val radarStateHolder = remember { mutableStateOf(radarState) }.apply { value = radarState }
    val currentOnAction by rememberUpdatedState(onAction)
    // This holder is shared between the ImageChanged callback and the map update lambda, which
    // receives the same instance.
    val currentOverlayBitmap = remember { mutableStateOf<Bitmap?>(null) }
    RadarAnimationHelper(radarState = radarState) {
        currentOnAction(ImageChanged(it, currentOverlayBitmap))
    }

    // A single overlay lives across recompositions, so updates move or repaint it rather than
    // adding new ones.
    val overlay = remember { GroundOverlay() }
    val mapViewListener =
        rememberMapViewListener(
            mapViewState,
            // Each map update places the radar image of the shown frame over its bounds.
            onUpdate = RadarMapUpdateLambda(overlay, mapViewState, radarStateHolder, currentOverlayBitmap, 0),
            onAction = { action ->
                when (action) {
                    is MapViewAction.MapParametersChanged -> with(action) {
                        // Map moves and zooms are forwarded with the visible bounds, so the caller
                        // can react to the new area.
                        currentOnAction(RadarMapAction.MapParametersChanged(context, zoom, northBound, westBound, southBound, eastBound))
                    }
                    is MapViewAction.MapTouched -> currentOnAction(RadarMapAction.MapTouched(action.event))
                    is MapViewAction.RefreshMap -> action.mapView.invalidate()
                }
            },
        )

    // The listener and marker are reassigned on every recomposition, keeping the shared map state
    // current.
    mapViewState.mapViewListener = mapViewListener
    mapViewState.markerCoordinates =
        remember(radarState.markedCoordinate) {
            // This is null when no coordinate is marked; a new GeoPoint is built only when
            // markedCoordinate changes.
            radarState.markedCoordinate?.run { GeoPoint(lat, lon) }
        }
    // The map itself, under the screen's other children; it reports its area once laid out.
    MapView(mapViewState, Modifier.fillMaxSize())
}

@Composable
private fun AnimateRadarImages(
    imageCount: Int,
    startIndex: Int,
    onIndexChanged: suspend (Int) -> Unit,
    frameDurationMillis: Int = 1000,
) {
    // The index runs linearly from 0 to imageCount over imageCount frames and then restarts; for
    // example, 5 images give a 5000 ms cycle, and startIndex 2 offsets it by 2000 ms so it begins
    // at frame 2.
    val transition = rememberInfiniteTransition()
    val index by
    transition.animateValue(
        initialValue = 0,
        targetValue = imageCount,
        typeConverter = Int.VectorConverter,
        animationSpec = InfiniteRepeatableSpec(
            animation = tween(imageCount * frameDurationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(startIndex * frameDurationMillis),
        )
    )
    // Each new index cancels the previous load and starts the next. An index equal to imageCount
    // is dropped by the getOrNull check below.
    LaunchedEffect(index) { onIndexChanged(index) }
}

@Composable
private fun RadarAnimationHelper(
    radarState: RadarState,
    onImageShown: (ShownRadarImage) -> Unit,
) {
    // Abort early if we have no radar URLs.
    if (radarState.radarImageUrls.isEmpty()) return

    // Initialize value retainers
    val context = LocalContext.current
    val imageLoader = context.imageLoader
    // This is a copy of the app's loader, built once; a later context change does not rebuild it.
    val radarImageHelper =
        remember { RadarImageHelper(context, imageLoader.newBuilder().build()) }

    // Monitor the lifecycle, animation stops while paused
    val paused = remember { mutableStateOf(false) }
    val lifecycleObserver = remember { RadarPauseObserver(paused) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Activate lifecycle observer
    DisposableEffect(key1 = lifecycle, key2 = lifecycleObserver) {
        // The observer is removed and registered again if the lifecycle or observer changes.
        lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }
    // Returning here drops the animation and effect from composition, which cancels any running
    // load.
    if (paused.value) return

    val showRadarImage: suspend (Int) -> Unit = showRadarImage@{
        val url =
            radarState.radarImageUrls.getOrNull(it)
                ?: return@showRadarImage // Ignore invalid index.
        // A load that fails or takes over one second yields a null bitmap. It is still reported,
        // so the frame index moves on without an image.
        val bitmap = runCatching { withTimeoutOrNull(1000.milliseconds) {
            radarImageHelper.getRadarImage(url) } }.getOrNull()
        onImageShown(ShownRadarImage(bitmap, it))
    }
    // The animation keeps one callback, and this makes it always call the latest lambda and its
    // radarState.
    val currentShowRadarImage by rememberUpdatedState(showRadarImage)
    if (radarState.animating) {
        AnimateRadarImages(radarState.radarImageUrls.size, radarState.shownIndex, currentShowRadarImage)
    } else {
        // This is keyed on the whole state, so any change in it reloads the fixed frame.
        LaunchedEffect(radarState) {
            // Runs in the effect scope, so a radarState change cancels a still-running load
            // before the next one starts.
            currentShowRadarImage(radarState.shownIndex)
        }
    }
}
