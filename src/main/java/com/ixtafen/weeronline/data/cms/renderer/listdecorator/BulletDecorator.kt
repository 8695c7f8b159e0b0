/*
 * Builds a bullet-and-space list prefix that ignores the item position and carries this decorator
 * as a span over its whole text.
 */
package com.ixtafen.weeronline.data.cms.renderer.listdecorator

import android.text.Spannable
import android.text.SpannableString

class BulletDecorator : Decorator() {
	override val symbol = "*"

	override fun decorate(position: Int): CharSequence {
		val bullet = "\u2022"
		val spannable = SpannableString("$bullet ")
		spannable.setSpan(this, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		return spannable
	}
}
