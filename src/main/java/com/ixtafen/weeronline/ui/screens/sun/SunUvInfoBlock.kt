/*
 * Shows a full-width chip with a UV icon and a styled description loaded from a string resource.
 * SunUvInfoBlock returns an empty placeholder if either input is null. Otherwise it resolves the
 * resource with its styling kept and hands both values to TileHeaderContent, which renders the
 * spans as an annotated string.
 */
package com.ixtafen.weeronline.ui.screens.sun

import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import com.ixtafen.weeronline.ui.support.chip.InfoChipDefaults
import com.ixtafen.weeronline.ui.theme.WolTheme
import com.ixtafen.weeronline.ui.util.toAnnotatedString
import com.ixtafen.weeronline.ui.weather.UvImage
import com.ixtafen.weeronline.ui.support.chip.InfoChipContainer

@Composable
fun SunUvInfoBlock(
    level: Int?,
    @StringRes descriptionRes: Int?,
    modifier: Modifier = Modifier,
) {
    val levelValue = level ?: return Box(modifier)
    val descriptionValue = descriptionRes ?: return Box(modifier)
    // getText, unlike getString, keeps any styling markup of the resource as spans.
    val descriptionText = LocalContext.current.resources.getText(descriptionValue)
    // Reuses the text when it is already Spannable; otherwise SpannableString copies it along with
    // any spans.
    val description = descriptionText as? Spannable ?: SpannableString(descriptionText)

    // The container's content lambda has a RowScope receiver, which the RowScope extension below
    // needs.
    InfoChipContainer(modifier = modifier.fillMaxWidth()) {
        TileHeaderContent(
            level = levelValue,
            descriptionText = description,
        )
    }
}

/**
 * The UV icon for [level] and its description, both sized by InfoChipDefaults (source form of
 * kind 1 of app.ui.callbacks.TileHeaderContent).
 */
@Composable
private fun RowScope.TileHeaderContent(level: Int, descriptionText: Spannable) {
    UvImage(level, Modifier.size(InfoChipDefaults.iconSize))
    Text(
        text = descriptionText.toAnnotatedString(),
        color = WolTheme.colors.infoChipColors.description,
        fontSize = InfoChipDefaults.descriptionSize,
    )
}
