/*
 * Bundles every argument of a BaseButton call into one object. Invoking it as a no-argument
 * composable lambda draws BaseButton with exactly those values, so the finished button can be
 * passed wherever a @Composable () -> Unit slot is expected.
 */
package com.ixtafen.weeronline.ui.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ButtonWithIconContent(
		val onClick: () -> Unit,
		val modifier: Modifier,
		val enabled: Boolean,
		val interactionSource: MutableInteractionSource,
		val shape: Shape,
		val border: BorderStroke?,
		val color: Color,
		val contentColor: Color,
		val contentPadding: PaddingValues,
		val icon: @Composable () -> Unit,
) : @Composable () -> Unit {
	/**
	 * Each property goes to the BaseButton parameter of the same name, unchanged, and nothing is
	 * given a default here.
	 */
	@Composable
	override fun invoke() = BaseButton(
			onClick = onClick,
			modifier = modifier,
			enabled = enabled,
			interactionSource = interactionSource,
			shape = shape,
			border = border,
			color = color,
			contentColor = contentColor,
			contentPadding = contentPadding,
			icon = icon
	)
}
