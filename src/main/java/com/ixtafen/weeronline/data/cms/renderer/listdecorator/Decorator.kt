/*
 * Base list decorator: an empty symbol and an empty prefix for every position, which subclasses
 * override per list style.
 */
package com.ixtafen.weeronline.data.cms.renderer.listdecorator

open class Decorator {
	open val symbol = ""

	open fun decorate(position: Int): CharSequence {
		return ""
	}
}
