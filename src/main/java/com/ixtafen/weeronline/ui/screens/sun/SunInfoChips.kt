/*
 * Builds a chip that shows an icon, a resource title and a time text, or an empty placeholder when
 * the text is null. TimeChip checks the text and wraps InfoChipIcon in the shared chip container.
 */
package com.ixtafen.weeronline.ui.screens.sun

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixtafen.weeronline.ui.support.chip.InfoChipDefaults
import com.ixtafen.weeronline.ui.support.chip.InfoChipText
import com.ixtafen.weeronline.ui.support.chip.InfoChipContainer

@Composable
fun TimeChip(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    chipText: String?,
    modifier: Modifier = Modifier,
) {
    // Null text leaves an empty Box carrying the modifier, so any weight it holds still reserves
    // the slot.
    val text = chipText ?: return Box(modifier)

    InfoChipContainer(modifier = modifier) {
        InfoChipIcon(
            iconRes = iconRes,
            titleRes = textRes,
            text = text,
        )
    }
}

/** The chip's icon, then its title over the text (source form of app.compose.lambdas.InfoChipIconLambda). */
@Composable
private fun InfoChipIcon(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    text: String,
) {
    // The icon is decorative and has no content description; the title text beside it names what
    // it shows.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(InfoChipDefaults.iconSize),
    )
    InfoChipText(stringResource(titleRes), text)
}
