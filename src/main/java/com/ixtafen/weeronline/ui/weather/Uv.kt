/*
 * Renders UV index information: a Text read from a resource, and an icon looked up by drawable
 * name. Indices above the highest icon reuse that icon, and any index without a drawable shows
 * nothing.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.foundation.Image
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import kotlin.math.min

@Composable
fun UvExplanationText(
    uvIndex: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = style.color,
) {
    Text(
        text = stringResource(uvIndex),
        modifier = modifier,
        color = color,
        style = style,
    )
}

@Composable
fun UvImage(
    uvIndex: Int?,
    modifier: Modifier = Modifier,
) {
    if (uvIndex == null) {
        return
    }
    val context = LocalContext.current
    // Clamps high indices: 15 becomes 13 and loads ic_uv_13, while 5 stays 5 and negative values
    // pass through unchanged.
    val imageUv = min(uvIndex, UvImageDefaults.MaxUvWithIcon)
    val resId = context.resources.getIdentifier(
        "ic_uv_$imageUv",
        "drawable",
        context.packageName,
    )
    // No drawable exists for this UV index
    if (resId == 0) {
        return
    }
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
    )
}
