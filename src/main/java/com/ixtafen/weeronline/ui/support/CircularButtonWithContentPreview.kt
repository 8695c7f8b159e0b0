/*
 * Invoking this as a composable lambda draws PreviewCircularButtonWithContent and takes no
 * arguments.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable

class CircularButtonWithContentPreviewContent : @Composable () -> Unit {
	@Composable
	override fun invoke() = PreviewCircularButtonWithContent()
}
