/*
 * Shared chip sizes: InfoChipGrid uses spacing as its row and column gap, and InfoChipColumn uses
 * the corner, padding and header spacing values.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object InfoChipDefaults {

    val spacing = 8.dp
    val cornerRadius = 24.dp
    val horizontalPadding = 12.dp
    val verticalPadding = 9.dp
    val iconTextSpacing = 8.dp
    val iconSize = 24.dp
    val titleSize = 12.sp
    val descriptionSize = 14.sp
    const val UpdateDuration = 220
}
