/*
 * Renders a full-page error state for the graph detail view as a column aligned to the top and
 * centred horizontally, 100dp below its top edge. The column holds an illustration, a bold title,
 * a centred subtitle and a pill-shaped retry label that calls onRetry when tapped. Colours come
 * from the theme's graphDetailErrorColors, and all sizes and spacing are fixed dp and sp values.
 */
package com.ixtafen.weeronline.ui.support.graph

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtafen.weeronline.ui.R
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun GraphDetailErrorContent(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = WolTheme.colors.graphDetailErrorColors
    Column(
        modifier = modifier.padding(top = 100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(R.drawable.ic_graph_error_illustration),
            contentDescription = null,
        )
        Text(
            stringResource(R.string.graph_error_detail_title),
            modifier = Modifier.padding(top = 36.dp),
            color = colors.title,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // The 50dp side padding narrows the subtitle, so longer text wraps onto centred lines.
        Text(
            stringResource(R.string.pop_up_internet_issue_subtitle),
            modifier = Modifier.padding(start = 50.dp, top = 12.dp, end = 50.dp),
            color = colors.subtitle,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        // Modifier order shapes the button: the first padding is a margin outside it, the clip
        // rounds both the background and the click ripple, and the last padding enlarges the
        // tappable pill around the text.
        Text(
            stringResource(R.string.try_again),
            modifier = Modifier
                .padding(top = 32.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colors.buttonBackground)
                .clickable(onClick = onRetry)
                .padding(horizontal = 32.dp, vertical = 8.dp),
            color = colors.buttonText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
