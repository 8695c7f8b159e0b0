/*
 * Lays out Sun7dExpandedInfo as a row of sunrise and sunset time chips above two UV blocks, clear
 * sky first and cloudy second, with the same chip spacing throughout. Null fields pass straight
 * through, so TimeChip and SunUvInfoBlock decide how missing values look.
 */
package com.ixtafen.weeronline.ui.screens.sun

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.support.chip.InfoChipDefaults

@Composable
internal fun Sun7dExpandedContent(
    info: Sun7dExpandedInfo,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(InfoChipDefaults.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(InfoChipDefaults.spacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Both chips take weight 1f, so they split the width left after spacing; with a 328 dp
            // row and 8 dp spacing each would be 160 dp.
            TimeChip(
                textRes = R.string.sun_detail_chip_sunrise_title,
                iconRes = R.drawable.ic_sunrise,
                chipText = info.sunriseTime,
                modifier = Modifier.weight(1f),
            )
            TimeChip(
                textRes = R.string.sun_detail_chip_sunset_title,
                iconRes = R.drawable.ic_sunset,
                chipText = info.sunsetTime,
                modifier = Modifier.weight(1f),
            )
        }
        // Both UV blocks sit outside the Row, so they stack vertically below the chips.
        SunUvInfoBlock(
            level = info.clearSkyUvIndex,
            descriptionRes = info.clearSkyUvDescriptionRes,
        )
        SunUvInfoBlock(
            level = info.cloudyUvIndex,
            descriptionRes = info.cloudyUvDescriptionRes,
        )
    }
}
