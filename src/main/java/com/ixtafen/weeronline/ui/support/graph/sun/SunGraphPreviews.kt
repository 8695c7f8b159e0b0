/*
 * Supplies preview helpers and sample data for the sun graph. previewContainer places content on
 * the theme background with 16 dp of padding. messagePillPreview draws a standalone message pill
 * in the sun graph palette. sampleSuccess builds a complete TimeSeriesGraphState.Success with
 * twelve curve points, six x-axis labels, three y-axis labels, a now indicator and one night
 * region.
 */
package com.ixtafen.weeronline.ui.support.graph.sun

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.mainkmp.presentation.graph.TimeSeriesGraphState
import com.ixtafen.weeronline.ui.theme.WolTheme
import theme.backgroundColor

@Composable
private fun previewContainer(content: @Composable () -> Unit) {
  // Background is drawn before padding, so the 16 dp inset shows the theme color around the
  // content.
  Box(
    modifier = Modifier
      .background(
        color = WolTheme.backgroundColor,
        shape = RectangleShape,
      )
      .padding(16.dp),
  ) {
    content()
  }
}

@Composable
fun messagePillPreview(text: String) {
  // The clip comes before the background so the rectangular fill is cut to 24 dp rounded corners.
  // Padding comes after the background, so it sits inside the colored pill.
  Text(
    text = text,
    modifier = Modifier
      .clip(RoundedCornerShape(24.dp))
      .background(
        color = WolTheme.colors.sunGraphColors.messagePillBackground,
        shape = RectangleShape,
      )
      .padding(horizontal = 16.dp, vertical = 8.dp),
    color = WolTheme.colors.sunGraphColors.messagePillText,
  )
}

/**
 * A single night range covering 0.55 to 0.85 of the x axis.
 */
private fun sampleNightRegions(): List<TimeSeriesGraphState.TimeRange> =
  listOf(TimeSeriesGraphState.TimeRange(0.55f, 0.85f))

private fun sampleSuccess(): TimeSeriesGraphState.Success {
  // There are twelve values, so index / 11f spaces them from 0 to 1. For example, the peak value
  // 0.85 at index 4 lands at x = 4 / 11 ≈ 0.364.
  val values = floatArrayOf(0f, 0.1f, 0.35f, 0.7f, 0.85f, 0.6f, 0.3f, 0.05f, 0f, 0f, 0f, 0f)
  // Points are spread evenly over the x axis, from 0 to 1.
  val points = values.mapIndexed { index, value ->
    TimeSeriesGraphState.Point(index / 11f, value, TimeSeriesGraphState.SegmentKind.PRIMARY)
  }
  // The arguments are positional: points, x-axis labels, y-axis labels, now indicator, then night
  // regions.
  return TimeSeriesGraphState.Success(
    points,
    sampleAxisLabels(),
    listOf(
      TimeSeriesGraphState.YAxisLabel(0f, "Geen zon"),
      TimeSeriesGraphState.YAxisLabel(0.5f, "Geregeld zon"),
      TimeSeriesGraphState.YAxisLabel(1f, "Zonnig"),
    ),
    TimeSeriesGraphState.NowIndicator(0.16f, 0.4f),
    sampleNightRegions(),
  )
}

/**
 * Six labels at steps of 0.2 from 0 to 1. The first and third are flagged isCurrent.
 */
fun sampleAxisLabels(): List<TimeSeriesGraphState.AxisLabel> {
  return listOf(
    TimeSeriesGraphState.AxisLabel(position = 0f, label = "Nu", isCurrent = true),
    TimeSeriesGraphState.AxisLabel(position = 0.2f, label = "20:00", isCurrent = false),
    TimeSeriesGraphState.AxisLabel(position = 0.4f, label = "Vr", isCurrent = true),
    TimeSeriesGraphState.AxisLabel(position = 0.6f, label = "04:00", isCurrent = false),
    TimeSeriesGraphState.AxisLabel(position = 0.8f, label = "08:00", isCurrent = false),
    TimeSeriesGraphState.AxisLabel(position = 1f, label = "12:00", isCurrent = false),
  )
}
