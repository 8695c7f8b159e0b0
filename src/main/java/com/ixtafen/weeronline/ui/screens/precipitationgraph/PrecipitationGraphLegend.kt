/*
 * Draws a two-entry legend, rain in blue above snow in purple, stacked with 4 dp between them.
 * Each entry is a row holding a flat 16 by 3 dp colour bar and a label, both centred vertically.
 */
package com.ixtafen.weeronline.ui.screens.precipitationgraph

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolColors
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * The caller's modifier goes to the outer column only.
 */
@Composable
fun PrecipitationGraphLegend(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        PrecipitationGraphLegendItem(
            color = WolColors.blue,
            text = stringResource(R.string.precipitation_legend_rain),
        )
        PrecipitationGraphLegendItem(
            color = WolColors.purple,
            text = stringResource(R.string.precipitation_legend_snow),
        )
    }
}

/**
 * The public legend never passes a modifier here, so every row uses the default Modifier.
 */
@Composable
private fun PrecipitationGraphLegendItem(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty Spacer with a background acts as the swatch. Its 3 dp height makes a thin line
        // rather than a square.
        Spacer(
            modifier = Modifier
                .size(width = 16.dp, height = 3.dp)
                .background(color)
        )
        // The label colour and style come from the theme, not from the swatch colour.
        Text(
            text = text,
            color = WolTheme.colors.textColors.secondary,
            style = WolTheme.typography.labelMedium
        )
    }
}
