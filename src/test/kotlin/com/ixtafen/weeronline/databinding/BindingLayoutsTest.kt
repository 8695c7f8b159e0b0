/*
 * Inflates every compiled view binding to check that each layout contains the views its binding
 * requires, and checks a few formatted strings. Robolectric builds and sets up a FragmentActivity.
 * The inflater is cloned with AppTheme so that theme attributes used in the layouts resolve.
 */
package com.ixtafen.weeronline.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.ixtafen.weeronline.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity).cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))

    @Test
    fun everyCompiledBindingFindsItsViewsInItsLayout() {
        // The binding classes are read from the build output directory by a relative path, so the
        // test must run from the module root after compiling.
        val names = File("target/classes/com/ixtafen/weeronline/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
            // The nav hosts start their graph's first fragment: their activities' tests inflate them
            .filter { it != "ActivityMainBinding.class" && it != "ActivityWidgetConfigurationBinding.class" && it != "ActivityOnboardingBinding.class" }
        // Requiring more than 100 bindings keeps a wrong or empty directory from passing with
        // nothing checked.
        assertTrue(names.size > 100)
        // Each binding's static inflate(LayoutInflater) is called by reflection. The innermost
        // cause is reported because reflection wraps the real error. Failures are collected, not
        // thrown, so one run lists every broken layout.
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.ixtafen.weeronline.databinding." + name.removeSuffix(".class"))
            runCatching { cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "$name: ${generateSequence(it) { c -> c.cause }.last()}" }
        }
        // Comparing against an empty string puts all failure lines in the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun bindingAViewWithoutTheLayoutsChildrenNamesTheFirstMissingId() {
        val e = assertThrows(NullPointerException::class.java) { CardBaseBinding.bind(FrameLayout(activity)) }
        // An empty FrameLayout lacks every child, and bind reports only the first required id it
        // checks, card_content.
        assertEquals("Missing required view with ID: com.ixtafen.weeronline:id/card_content", e.message)
    }

    @Test
    fun formattedStringsTakeTheCallersArguments() {
        assertEquals("Geen plaats gevonden voor \u201cUtrecht\u201d", activity.getString(R.string.no_place_found_for_fmt, "Utrecht"))
        assertEquals("3 van 12", activity.getString(R.string.wintersport_ski_availability_fmt, 3, 12))
        assertEquals("42%", activity.getString(R.string.percentage_fmt, 42))
    }
}
