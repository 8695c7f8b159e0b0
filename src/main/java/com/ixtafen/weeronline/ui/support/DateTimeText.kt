package com.ixtafen.weeronline.ui.support

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.ixtafen.weeronline.ui.util.format
import com.ixtafen.weeronline.util.getDefaultLocale
import kotlin.time.Duration.Companion.milliseconds

/**
 * Shows the text that [content] formats with the shared date formats of [DateTimeScope].
 */
@Composable
fun DateTimeText(
    content: @Composable DateTimeScope.() -> String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = style.color,
) {
    Text(text = content(DateTimeScopeInstance), modifier = modifier, color = color, style = style)
}

/** Stateless, so one shared instance serves every DateTimeText; day and month names in the app's locale. */
private object DateTimeScopeInstance : DateTimeScope {

    @Composable
    override fun formatTimeInMillis(timeMillis: Long, format: DateTimeFormat, calendar: String): String =
        timeMillis.milliseconds.format(format.format, calendar, getDefaultLocale())
}
