/*
 * Checks the prefix each list decorator writes before a list item: the item number with the
 * decorator attached as the only span, a fixed bullet whatever the position, or an empty string
 * from the base Decorator.
 */
package com.ixtafen.weeronline.data.cms.renderer.listdecorator

import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListDecoratorTest {

    @Test
    fun numberedListItemCarriesItsPositionAndTheDecoratorAsSpan() {
        val decorator = NumbersDecorator()
        val text = decorator.decorate(3) as Spanned
        assertEquals("3. ", text.toString())
        // getSpans with Any over the whole text returns every span, so single() also proves that
        // no other span is set.
        assertSame(decorator, text.getSpans(0, text.length, Any::class.java).single())
    }

    @Test
    fun bulletListItemsAllGetTheSameBullet() {
        assertEquals("\u2022 ", BulletDecorator().decorate(1).toString())
        assertEquals("\u2022 ", BulletDecorator().decorate(7).toString())
        assertEquals("", Decorator().decorate(1))
    }
}
