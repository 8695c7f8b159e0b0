/*
 * Acts as a single-argument callback with two modes chosen by branch. In branch 0 it receives a
 * MapView, keeps the radar GroundOverlay attached, places it from the current RadarState bounds,
 * shows the latest bitmap and can recentre on the marker. Any other branch treats the argument as
 * a DrawScope and draws a now line plus one dot per snow series, reusing the same four fields
 * under other types.
 */
package com.ixtafen.weeronline.screen.radar

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.ixtafen.weeronline.mainkmp.presentation.graph.snow.SnowGraphSeries
import com.ixtafen.weeronline.support.map.MapViewState
import com.ixtafen.weeronline.ui.support.graph.drawNowDot
import com.ixtafen.weeronline.ui.support.graph.drawNowLine
import com.ixtafen.weeronline.ui.support.graph.interpolateYOnCurve
import com.ixtafen.weeronline.ui.support.graph.snow.SnowGraphConfig
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.GroundOverlay

class RadarMapUpdateLambda(
  private val overlay: Any?,
  private val mapViewState: Any?,
  private val radarState: Any?,
  private val bitmapState: Any?,
  private val branch: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (branch) {
      0 -> {
        p1 as MapView
        val overlays = p1.overlayManager
        val radarOverlay = overlay as GroundOverlay
        // Adds the overlay only once, so repeated updates do not stack duplicates.
        if (!overlays.contains(radarOverlay)) {
          p1.overlayManager.add(radarOverlay)
        }
        val radarStateValue = radarState as MutableState<RadarState>
        // While loading, the overlay keeps its previous position and image.
        if (!radarStateValue.value.loading) {
          // A failure while reading bounds or positioning is swallowed and leaves the old
          // placement.
          runCatching {
            val currentBounds = radarStateValue.value.bounds
            val newPosNE = GeoPoint(currentBounds.north, currentBounds.west)
            val newPosSE = GeoPoint(currentBounds.south, currentBounds.east)

            // Place the overlay image between the north-west and south-east corners
            radarOverlay.setPosition(GeoPoint(newPosNE), GeoPoint(newPosSE))
            BoundingBox(newPosNE.latitude, newPosSE.longitude, newPosSE.latitude, newPosNE.longitude)
          }
          val image =
            bitmapState as MutableState<Bitmap?>
          // Assigns the image and invalidates only when the bitmap differs, so an unchanged update
          // skips a redraw.
          if (radarOverlay.image != image.value) {
            radarOverlay.image = image.value
            p1.invalidate()
          }
        }
        // Recentring runs even while loading, and is skipped when no marker coordinates exist.
        if (radarStateValue.value.recenterMap) {
          val mapViewState = mapViewState as MapViewState
          mapViewState.markerCoordinates?.let { p1.controller.setCenter(it) }
        }
      }
      else -> return invoke(p1 as DrawScope)
    }
  }

  @Suppress("UNCHECKED_CAST")
  private operator fun invoke(scope: DrawScope) {
    // In drawing mode overlay only gates output, and nothing is drawn when it is null;
    // mapViewState holds the now x-position, radarState the graph config and bitmapState the
    // series list.
    overlay ?: return
    val nowX = (mapViewState as State<Number>).value.toFloat()
    val graphConfig = radarState as SnowGraphConfig
    scope.drawNowLine(nowX, graphConfig.graph)
    (bitmapState as List<SnowGraphSeries>).forEach { series ->
      val y = interpolateYOnCurve(series.points, nowX)
      // getValue throws if a series level has no style in the config.
      val levelStyle =
        graphConfig.levels.getValue(series.level)
      scope.drawNowDot(nowX, y, levelStyle.graph)
    }
  }
}
