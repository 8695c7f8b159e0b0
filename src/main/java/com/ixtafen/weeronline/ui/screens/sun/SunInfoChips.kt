package com.ixtafen.weeronline.ui.screens.sun

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixtafen.weeronline.ui.support.chip.InfoChipContainer

@Composable
fun TimeChip(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    chipText: String?,
    modifier: Modifier = Modifier,
) {
    // A null chipText renders an empty Box carrying the modifier, so the chip's weighted slot and
    // reveal order survive.
    val text = chipText ?: return Box(modifier)

    InfoChipContainer(modifier = modifier) {
        InfoChipIcon(
            iconRes = iconRes,
            titleRes = textRes,
            text = text,
        )
    }
}
