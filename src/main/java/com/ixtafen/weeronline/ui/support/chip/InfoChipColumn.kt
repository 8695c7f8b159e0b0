package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ixtafen.weeronline.ui.theme.WolTheme

/**
 * Chip-styled vertical container: a rounded, filled and padded [Column] with a
 * [header] row on top and [content] below it.
 *
 * @param header Content for the top row, laid out in a [Row] spaced by
 *   [InfoChipDefaults.iconTextSpacing].
 * @param content Content below [header], in [ColumnScope].
 */
@Composable
fun InfoChipColumn(
  modifier: Modifier = Modifier,
  containerColor: Color = WolTheme.colors.tileHeaderColors.chipBackground,
  verticalPadding: Dp = InfoChipDefaults.verticalPadding,
  header: @Composable RowScope.() -> Unit,
  content: @Composable ColumnScope.() -> Unit,
) {
  // Modifier order matters: clip precedes background so the fill follows the rounded corners, and
  // padding comes last so the colour spans the padding while children sit inset.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(InfoChipDefaults.cornerRadius))
      .background(containerColor)
      .padding(
        horizontal = InfoChipDefaults.horizontalPadding,
        vertical = verticalPadding,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The Row does not fill the width, so it wraps the header; spacing applies only between header
    // children.
    Row(
      horizontalArrangement = Arrangement.spacedBy(InfoChipDefaults.iconTextSpacing),
      verticalAlignment = Alignment.CenterVertically,
      content = header,
    )
    // No gap is added between header and content; content must supply its own.
    content()
  }
}
