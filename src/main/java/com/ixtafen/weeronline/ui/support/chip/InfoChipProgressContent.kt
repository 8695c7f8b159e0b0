/*
 * Binds the progress supplier, colours and modifier for InfoChipProgress into a no-argument
 * composable; progress stays a lambda, so its value is not fixed at construction.
 */
package com.ixtafen.weeronline.ui.support.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class InfoChipProgressContent(
    private val progress: () -> Float,
    private val trackColor: Color,
    private val progressColor: Color,
    private val strokeColor: Color,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        InfoChipProgress(progress, trackColor, progressColor, strokeColor, modifier)
    }
}
