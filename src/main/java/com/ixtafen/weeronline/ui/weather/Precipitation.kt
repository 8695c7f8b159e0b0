/*
 * Two composables turn a nullable precipitation amount or chance into text through a format string
 * resource. A null value renders nothing, and style, color and modifier pass straight to Text.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.ui.R

@Composable
fun PrecipitationAmountText(
    amount: Double?,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = style.color,
) {
    if (amount == null) return
    // The Double goes in as a format argument, so decimals and units come from the resource.
    val formatted = stringResource(R.string.precipitation_amount_fmt, amount)
    Text(text = formatted, modifier = modifier, color = color, style = style)
}

@Composable
fun PrecipitationProbabilityText(
    probability: Int?,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = style.color,
) {
    if (probability == null) return
    // Same pattern as the amount, but the probability is passed as an Int argument.
    val formatted = stringResource(R.string.precipitation_chance_fmt, probability)
    Text(text = formatted, modifier = modifier, color = color, style = style)
}
