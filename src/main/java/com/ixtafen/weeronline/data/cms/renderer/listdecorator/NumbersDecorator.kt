/*
 * Builds a numbered list prefix from the position exactly as given, so position 3 yields "3. ",
 * with this decorator spanning the whole text.
 */
package com.ixtafen.weeronline.data.cms.renderer.listdecorator

import android.text.Spannable
import android.text.SpannableString

class NumbersDecorator : Decorator() {

	override val symbol = "1"

	override fun decorate(position: Int): CharSequence {
		val spannable = SpannableString("$position. ")
		spannable.setSpan(this, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		return spannable
	}
}
