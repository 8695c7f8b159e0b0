/*
 * Row content that calls B4.d_2.c with the current composer and an unmodified Modifier; the
 * received RowScope is not used.
 */
package com.ixtafen.weeronline.screen.details.twoweeks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class TwoWeeksDividerContent : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        B4.d_2.c(currentComposer, Modifier)
    }
}
