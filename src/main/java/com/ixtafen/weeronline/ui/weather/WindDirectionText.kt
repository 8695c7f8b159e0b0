/*
 * Shows a Wind.Direction as text, either its full name or its abbreviation, both looked up from
 * the current Context through the util helpers. Both composables pass style through. color
 * defaults to the style's colour, which Material3 Text resolves further when it is unspecified.
 */
package com.ixtafen.weeronline.ui.weather

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.data.models.Wind
import com.ixtafen.weeronline.util.getWindDirectionAbbrev
import com.ixtafen.weeronline.util.getWindDirectionName

/** The wind direction's full name ("Noordwest"); empty for an undetermined direction. */
@Composable
fun WindDirectionText(
    direction: Wind.Direction,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = style.color,
) {
    // The name is not remembered, so it is looked up again on each recomposition.
    Text(
        text = LocalContext.current.getWindDirectionName(direction),
        modifier = modifier,
        color = color,
        style = style,
    )
}

/** The wind direction's abbreviation ("NW"); empty for an undetermined direction. */
@Composable
fun WindDirectionAbbrevText(
    direction: Wind.Direction,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = style.color,
) {
    // Same flow as WindDirectionText, with only the lookup helper swapped.
    Text(
        text = LocalContext.current.getWindDirectionAbbrev(direction),
        modifier = modifier,
        color = color,
        style = style,
    )
}
