package com.ixtafen.weeronline.ui.theme.colors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.ixtafen.weeronline.ui.theme.WolColors

/**
 * Title and description text of the info chips. Same in-place update pattern as SearchColors: snapshot-backed fields that only
 * updateColorsFrom changes.
 */
@Stable
class InfoChipColors(
    title: Color,
    description: Color,
) {
    var title by mutableStateOf(title)
        private set
    var description by mutableStateOf(description)
        private set

    fun updateColorsFrom(other: InfoChipColors) {
        title = other.title
        description = other.description
    }
}

fun lightInfoChipColors(): InfoChipColors = InfoChipColors(
    title = WolColors.navy,
    description = WolColors.slate_blue,
)

fun darkInfoChipColors(): InfoChipColors = InfoChipColors(
    title = WolColors.ice,
    description = WolColors.slate_blue_light,
)
