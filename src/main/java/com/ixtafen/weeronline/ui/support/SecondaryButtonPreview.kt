/*
 * Invoking this as a composable lambda draws PreviewSecondaryButton and takes no arguments.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable

class SecondaryButtonPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() = PreviewSecondaryButton()
}
