/*
 * Draws the radar timeline control: a stepped slider over the radar frame indices, a vertical
 * marker and label at the "now" frame, a label at the last frame, and a timestamp tooltip shown
 * while dragging. RadarSlider reads indices and formatted timestamps from RadarState, measures the
 * slider with onSizeChanged, and maps frame indices to x positions with sliderOffset so that the
 * marker, labels and tooltip line up with the track. A drag writes local slider state, reports the
 * rounded index and shows the tooltip until the drag ends; while the radar animates, the slider
 * follows shownIndex instead.
 */
package com.ixtafen.weeronline.screen.radar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.R
import com.ixtafen.weeronline.ui.support.WolSlider
import com.ixtafen.weeronline.ui.support.thumbRadius
import com.ixtafen.weeronline.ui.support.wolSliderColors
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun RadarSlider(
    radarState: RadarState,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val shownIndex = radarState.shownIndex
    // Holds the slider position between drags. It starts at shownIndex for each new set of frames
    // and is overwritten with it while the radar animates, so a drag keeps its own value otherwise.
    val animatedValue = remember(radarState.radarTimestamps) { mutableStateOf(shownIndex.toFloat()) }
    // This runs on each recomposition, so during animation any drag value is replaced by the
    // animated frame.
    if (radarState.animating) {
        animatedValue.value = shownIndex.toFloat()
    }
    val density = LocalDensity.current

    val timestampCount = radarState.radarTimestamps.size
    // For two or more timestamps the range below is 0..count-1, one unit per frame; with zero or
    // one timestamp, max is 0 and the range is 0..1.
    val max = max(timestampCount - 2, 0)
    val sliderRange = 0f..(max.toFloat() + 1)

    val size = remember { mutableStateOf(IntSize(0, 0)) }
    // The track is taken to start one thumb radius from the left and end one thumb radius before
    // the measured width, so positions match the thumb centre. Until the slider is measured the
    // width is 0 and trackWidthPx is negative.
    val trackX = with(density) { thumbRadius.toPx() }
    val trackWidthPx = size.value.width - trackX

    // Vertical position of the legend labels, just below the slider
    val legendOffset = remember(size.value) {
        (with(density) { 6.dp.toPx() } + size.value.height).roundToInt()
    }

    val nowIndex = radarState.nowIndex
    // Worked example: width 400px, thumb radius 10px and 10 timestamps give max 8 and a track from
    // 10 to 390. A nowIndex of 3 then maps to 10 + 380 * 3/9 ≈ 136.7px.
    val nowX = remember(nowIndex, size.value, timestampCount) {
        sliderOffset(nowIndex, max, trackX, trackWidthPx)
    }

    val showPopup = remember { mutableStateOf(false) }

    Box(modifier = modifier.padding(horizontal = 8.dp).padding(top = 4.dp)) {
        // The tooltip sits at the x of the shown frame; the lambda is read at layout time, so the
        // offset uses the latest measured size.
        RadarSliderOrTile(
            visible = showPopup.value,
            timestamp = radarState.formattedRadarTimestamps.getOrNull(shownIndex),
            offset = { sliderOffset(shownIndex, max, trackX, trackWidthPx).roundOffset() }
        )

        Box(Modifier.padding(top = 12.dp, bottom = 16.dp)) {
            // A vertical line as tall as the slider, at the "now" position; it takes the fill
            // colour once the shown frame is at or after now.
            SeekBarFill(
                color = colorResource(
                    if (shownIndex >= nowIndex) R.color.rain_radar_seekbar_fill else R.color.rain_radar_seekbar_bg
                ),
                modifier = Modifier
                    .height(with(LocalDensity.current) { size.value.height.toDp() })
                    .offset { nowX.roundOffset() },
            )

            WolSlider(
                value = animatedValue.value,
                onValueChange = { value ->
                    showPopup.value = true
                    animatedValue.value = value
                    onValueChange(value.roundToInt())
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { size.value = it },
                valueRange = sliderRange,
                steps = max,
                onValueChangeFinished = { showPopup.value = false },
                colors = wolSliderColors(
                    thumbColor = colorResource(R.color.rain_radar_seekbar_fill),
                    activeThumbColor = colorResource(R.color.rain_radar_seekbar_fill),
                    inactiveTrackColor = colorResource(R.color.rain_radar_seekbar_bg),
                    activeTickColor = Color.Transparent,
                    inactiveTickColor = Color.Transparent
                )
            )
            // Label and tick under the "now" position, placed legendOffset below the top of this
            // box.
            RadarLabel(
                label = radarState.formattedRadarTimestamps.getOrNull(radarState.nowIndex),
                modifier = Modifier.offset { IntOffset(nowX.x.roundToInt(), legendOffset) }
            )
            RadarLabel(
                label = radarState.formattedRadarTimestamps.lastOrNull(),
                modifier = Modifier.offset {
                    // The last index maps to the end of the track when there are two or more
                    // timestamps, since its fraction is (count-1)/(count-1).
                    IntOffset(
                        sliderOffset(timestampCount - 1, max, trackX, trackWidthPx).x.roundToInt(),
                        legendOffset
                    )
                },
            )
        }
    }
}

@Composable
private fun RadarSliderOrTile(
    visible: Boolean,
    timestamp: String?,
    offset: () -> IntOffset,
) {
    // Nothing is drawn when the shown index has no formatted timestamp, even during a drag.
    if (visible && timestamp != null) {
        TimestampPopupContent(
            timestamp = timestamp,
            modifier = Modifier.offset { offset() }
        )
    }
}

@Composable
private fun SeekBarFill(
    color: Color,
    modifier: Modifier
) {
    Canvas(modifier) {
        // Drawn at x = 0 of the canvas, so the caller positions it through the modifier offset.
        drawLine(color = color, start = Offset.Zero, end = Offset(0f, size.height))
    }
}

// Position on the track for the given index, interpolated between the start and end of the track
private fun sliderOffset(index: Int, max: Int, trackX: Float, trackWidthPx: Float) =
    lerp(Offset(trackX, 0F), Offset(trackWidthPx, 0F), index.toFloat() / (max + 1))

/**
 * Used for layout offsets, which need whole pixels.
 */
private fun Offset.roundOffset() = IntOffset(x = x.roundToInt(), y = y.roundToInt())

@Composable
fun TimestampPopupContent(
    timestamp: String,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Tooltip body with a small pointer at the bottom
    val shape = remember {
        GenericShape { size, _ ->
            val arrowSize = with(density) { 6.dp.toPx() }
            // The lower 6dp of the height is kept for the pointer, so at 44dp the rounded body is
            // 38dp tall.
            val bodyBottom = size.height - arrowSize
            addRoundRect(RoundRect(0f, 0f, size.width, bodyBottom, CornerRadius(arrowSize)))
            // The pointer is a triangle 12dp wide at its base, centred under the body, with its
            // tip on the bottom edge.
            moveTo(size.width / 2 - arrowSize, bodyBottom)
            lineTo(size.width / 2, size.height)
            lineTo(size.width / 2 + arrowSize, bodyBottom)
            close()
        }
    }

    // The fixed size is what the shape above is computed against.
    Surface(
        modifier = modifier.size(65.dp, 44.dp),
        shape = shape,
        color = colorResource(R.color.rain_radar_tooltip_bg),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = timestamp)
        }
    }
}

@Composable
private fun RadarLabel(
    label: String?,
    modifier: Modifier
) {
    // A missing timestamp draws neither the tick nor the text.
    label ?: return

    // Starts at zero, so the label is unshifted until its first measurement comes back.
    var size by remember { mutableStateOf(IntSize(0, 0)) }
    // Centers the label horizontally on its anchor point
    val offset = remember(size) { IntOffset(-(size.width / 2f).roundToInt(), 0) }

    Column(
        modifier = modifier
            .offset { offset }
            .onGloballyPositioned { size = it.size },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SeekBarFill(
            color = colorResource(R.color.sub_text_color),
            modifier = Modifier
                .height(6.dp)
        )
        Text(
            label,
            color = colorResource(R.color.sub_text_color),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
