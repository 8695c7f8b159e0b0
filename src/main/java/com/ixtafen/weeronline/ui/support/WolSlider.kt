package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolTheme

/** Radius of the slider's thumb; the track starts and ends this far inside the slider. */
val thumbRadius = 10.dp

/** The slider's colours: the thumb (at rest and while dragged), the track either side of it and the step ticks. */
@Immutable
class WolSliderColors(
    val thumbColor: Color,
    val activeThumbColor: Color,
    val activeTrackColor: Color,
    val inactiveTrackColor: Color,
    val activeTickColor: Color,
    val inactiveTickColor: Color,
)

/** The theme's slider colours, each of which a caller can replace. */
@Composable
fun wolSliderColors(
    thumbColor: Color = WolTheme.colors.brand,
    activeThumbColor: Color = thumbColor,
    activeTrackColor: Color = activeThumbColor,
    inactiveTrackColor: Color = WolTheme.colors.divider,
    activeTickColor: Color = inactiveTrackColor,
    inactiveTickColor: Color = activeTrackColor,
): WolSliderColors = WolSliderColors(
    thumbColor, activeThumbColor, activeTrackColor, inactiveTrackColor, activeTickColor, inactiveTickColor,
)

/**
 * The app's slider (the radar timeline): the Material slider in the app's colours. With [steps]
 * the value snaps to steps + 1 evenly spaced values over [valueRange].
 */
@Composable
fun WolSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: WolSliderColors = wolSliderColors(),
) {
    val dragged by interactionSource.collectIsDraggedAsState()
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        interactionSource = interactionSource,
        colors = SliderDefaults.colors(
            thumbColor = if (dragged) colors.activeThumbColor else colors.thumbColor,
            activeTrackColor = colors.activeTrackColor,
            inactiveTrackColor = colors.inactiveTrackColor,
            activeTickColor = colors.activeTickColor,
            inactiveTickColor = colors.inactiveTickColor,
        ),
    )
}
