/*
 * Captures the arguments for InfoChipContainer and replays them as a no-argument composable, so
 * the container, with its colour, border, enabled flag, click handler and row content, can be
 * handed around as a slot.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class InfoChipContainerContent(
    private val modifier: Modifier,
    private val color: Color,
    private val borderWidth: Dp,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable RowScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InfoChipContainer(modifier, color, borderWidth, enabled, onClick, content)
    }
}
