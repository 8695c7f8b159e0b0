/*
 * Invoking this as a composable lambda draws PreviewPrimaryButton and takes no arguments.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.runtime.Composable

class PrimaryButtonPreviewContent : @Composable () -> Unit {
	@Composable
	override fun invoke() = PreviewPrimaryButton()
}
