/*
 * Supplies the seven-day sun row's padding, column gap and fixed column widths as composable
 * getters. Each access reads a dimension resource, so the values can vary by resource
 * configuration and can only be read from composable code.
 */
package com.ixtafen.weeronline.ui.screens.sun

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.ixtafen.weeronline.ui.R

/**
 * Column layout tokens for the Sun 7-Day row, read from the `sun_7d_*`
 * dimension resources.
 */
object Sun7dRowMetrics {
    val horizontalPadding: Dp
        @Composable get() = dimensionResource(R.dimen.sun_7d_horizontal_padding)
    /**
     * Sun7dRow places this gap between each pair of adjacent cells through Arrangement.spacedBy.
     */
    val columnGap: Dp
        @Composable get() = dimensionResource(R.dimen.sun_7d_col_gap)
    val sunPercentageWidth: Dp
        @Composable get() = dimensionResource(R.dimen.sun_7d_col_sun_percentage_width)
    val sunHoursWidth: Dp
        @Composable get() = dimensionResource(R.dimen.sun_7d_col_sun_hours_width)
    val uvWidth: Dp
        @Composable get() = dimensionResource(R.dimen.sun_7d_col_uv_width)
    val uvCloudyWidth: Dp
        @Composable get() = dimensionResource(R.dimen.sun_7d_col_uv_cloudy_width)
    val chevronWidth: Dp
        @Composable get() = dimensionResource(R.dimen.sun_7d_col_chevron_width)
}
