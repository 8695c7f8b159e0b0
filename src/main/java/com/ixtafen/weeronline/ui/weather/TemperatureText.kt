package com.ixtafen.weeronline.ui.weather

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Shows a temperature value with the degree symbol. Use [TemperatureText] when you need more
 * control over formatting.
 *
 * Example:
 * ```kotlin
 * @Composable
 * fun Example() {
 *   TemperatureText(
 *     temperature = 42.7,
 *   )
 * }
 * ```
 */
@Composable
fun TemperatureText(
    temperature: Double?,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = style.color,
) {
    // A null temperature composes nothing, not even an empty Text.
    if (temperature == null) {
        return
    }
    // Goes through the scope overload so the single value gets the same formatting as custom
    // strings.
    TemperatureText(
        text = { AnnotatedString(formatTemperature(temperature)) },
        modifier = modifier,
        style = style,
        color = color,
    )
}

/**
 * A component that allows you to show temperature values with a custom string.
 *
 * If you need to show a single temperature value, use [TemperatureText].
 *
 * Example:
 * ```kotlin
 * @Composable
 * fun Example() {
 *   TemperatureText(
 *     modifier = Modifier,
 *     text = {
 *       if (temperature == null)
 *         return@TemperatureText AnnotatedString("-")
 *
 *       AnnotatedString("${formatTemperature(temperature)} - ${formatTemperature(secondTemperature)}")
 *     },
 *   )
 * }
 * ```
 */
@Composable
fun TemperatureText(
    text: @Composable TemperatureTextScope.() -> AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    align: TextAlign? = style.textAlign,
    color: Color = style.color,
) {
    // The lambda runs during composition with TemperatureTextScopeInstance as its receiver, so it
    // can call formatTemperature, which reads resources.
    Text(
        text = text(TemperatureTextScopeInstance),
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style,
    )
}
