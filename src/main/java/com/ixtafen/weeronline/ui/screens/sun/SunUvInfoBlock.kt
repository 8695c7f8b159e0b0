package com.ixtafen.weeronline.ui.screens.sun

import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ixtafen.weeronline.ui.support.chip.InfoChipContainer

@Composable
fun SunUvInfoBlock(
    level: Int?,
    @StringRes descriptionRes: Int?,
    modifier: Modifier = Modifier,
) {
    val levelValue = level ?: return Box(modifier)
    val descriptionValue = descriptionRes ?: return Box(modifier)
    // getText keeps any styling spans from the string resource, which getString would strip.
    val descriptionText = LocalContext.current.resources.getText(descriptionValue)
    // getText returns a CharSequence, and unstyled resources are not Spannable. Wrapping them in a
    // SpannableString means a Spannable is always passed on.
    val description = descriptionText as? Spannable ?: SpannableString(descriptionText)

    InfoChipContainer(modifier = modifier.fillMaxWidth()) {
        TileHeaderContent(
            level = levelValue,
            descriptionText = description,
        )
    }
}
