/*
 * Draws an optional label as a pill with a themed background clipped to a circle shape behind
 * padded single-line text, plus a preview.
 */
@file:JvmName("NewsTagKt")

package com.ixtafen.weeronline.ui.screens.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixtafen.weeronline.ui.theme.WolTheme

@Composable
fun NewsTag(
  text: String?,
  modifier: Modifier = Modifier
) {
  // Null or empty text draws nothing, so callers can pass an optional tag without checking it
  // first.
  if (text.isNullOrEmpty()) return
  Box(
    modifier = modifier
      .background(
        color = WolTheme.colors.bgColors.label,
        shape = CircleShape
      ),
    contentAlignment = Alignment.Center
  ) {
    // Padding is on the text inside the background, so the pill grows with the label; one line
    // with Ellipsis cuts long labels.
    Text(
      modifier = Modifier.padding(
        vertical = 2.dp,
        horizontal = 8.dp
      ),
      text = text,
      color = WolTheme.colors.iconColors.label,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = WolTheme.typography.labelMedium,
    )
  }
}

/**
 * Shows the tag with sample text on a plain background.
 */
@Preview(showBackground = true)
@Composable
fun PreviewNewsTag() {
  NewsTag(text = "TestTag")
}
