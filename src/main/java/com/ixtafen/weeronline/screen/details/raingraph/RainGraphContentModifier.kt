/*
 * Gives a column child weight 1f, so it takes whatever height the other children leave.
 */
package com.ixtafen.weeronline.screen.details.raingraph

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.rainGraphContentModifier(): Modifier =
  Modifier.weight(1f)
