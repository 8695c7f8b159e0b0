/*
 * Draws the header of a seven-day sun table. It is one full-width row with a themed background
 * holding two text labels and two icons, followed by a divider. Each label or icon is centred in a
 * box whose fixed width comes from Sun7dRowMetrics, so these columns keep those widths whatever
 * the text length. The row opens with a flexible spacer and closes with an empty slot of
 * chevronWidth.
 */
package com.ixtafen.weeronline.ui.screens.sun

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun Sun7dRowHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(WolTheme.colors.bgColors.bg1)
                .padding(
                    start = Sun7dRowMetrics.horizontalPadding,
                    top = topPadding,
                    end = Sun7dRowMetrics.horizontalPadding,
                    bottom = bottomPadding,
                ),
            horizontalArrangement = Arrangement.spacedBy(Sun7dRowMetrics.columnGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f takes whatever width the fixed columns and gaps leave, which pushes the
            // labels and icons toward the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            drawLabel(stringResource(R.string.sun_detail_sun_per_day_header), Sun7dRowMetrics.sunPercentageWidth)

            drawLabel(stringResource(R.string.sun_detail_sun_hours_header), Sun7dRowMetrics.sunHoursWidth)

            drawIcon(R.drawable.uv_sun, Sun7dRowMetrics.uvWidth)

            drawIcon(R.drawable.uv_clouds, Sun7dRowMetrics.uvCloudyWidth)

            // Leaves the chevron's width empty so the header columns end at the same offset.
            Spacer(modifier = Modifier.width(Sun7dRowMetrics.chevronWidth))
        }

        Sun7dDivider()
    }
}

@Composable
private fun drawIcon(drawable: Int, width: Dp) {
    Box(
        modifier = Modifier.width(width),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = drawable),
            contentDescription = null,
        )
    }
}

@Composable
private fun drawLabel(label: String, width: Dp) {
    Box(
        modifier = Modifier.width(width),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = WolTheme.colors.textColors.sub,
            fontSize = headerTextSize,
        )
    }
}

private val topPadding = 22.dp
private val bottomPadding = 8.dp
private val headerTextSize = 14.sp
