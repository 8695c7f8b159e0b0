/*
 * Implements a single-argument function whose kind picks one small conversion or configuration
 * step: notifying an observer, copying rectangle edges, building a JSON fragment from a match,
 * configuring a JSON builder or an HTTP client builder, testing an input descriptor, halving an
 * integer, restoring a list of locale preferences, indenting a string, or adding a fraction to a
 * format section. Several kinds only cast their argument and return null or Unit.
 */
package app.animation

import androidx.compose.ui.layout.Placeable
import app.core.EffectRegistry
import app.format.FormatBuilder
import app.format.FormatBuilders
import app.functions.EmptyHolder
import app.functions.LocalePreference
import app.geometry.Rect2
import app.interaction.Lexeme
import app.layout.TextLayoutState
import app.pointer.InputDescriptor
import com.selnorix.bbnativeshared.model.contentItemSerializersModule
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient

// Several lambda bodies share this class; kind selects the body that runs.
class SwitchLambda2(
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            // Nothing happens when the target has no observer.
            notifyObserver(p1 as DispatchTarget)
        }

        1 -> {
            val rect2 = p1 as Rect2
            RectBounds(rect2.left, rect2.top, rect2.right, rect2.bottom)
        }

        2 -> {
            // Uses the first capture group as the value of a skipOffset JSON pair: a group of 5
            // gives "skipOffset":"5".
            StringBuilder("\"skipOffset\":\"")
                .append((p1 as Lexeme).groupValues()[1])
                .append('"')
                .toString()
        }

        3 -> {
            configureJson(p1 as JsonBuilder)
        }

        4 -> {
            // True for null or any type other than 2; false only for a non-null descriptor whose
            // type is 2.
            val descriptor = p1 as InputDescriptor?
            !(descriptor != null && descriptor.type == 2)
        }

        5 -> {
            p1 as Int
            null
        }

        6 -> {
            p1 as Placeable.PlacementScope
            Unit
        }

        7 -> {
            p1 as Int
            Unit
        }

        // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
        8 -> {
            (p1 as Int) / 2
        }

        9 -> {
            p1 as TextLayoutState
            Unit
        }

        10 -> {
            (p1 as EffectRegistry.Registration).action?.invoke()
            Unit
        }

        11 -> {
            val list = p1 as List<Any>
            // Items are restored in order through the saver's restore function, so each preference
            // sits at the same index as its stored item.
            val arrayList = ArrayList<LocalePreference>(list.size)
            for (index in 0 until list.size) {
                val item: Any? = list[index]
                val saver = androidx.compose.ui.text.i_2.A
                // A stored false or null stands for a missing entry.
                val restored = if (item != false && item != null) {
                    (saver.restore as (Any) -> Any?).invoke(item) as LocalePreference?
                } else {
                    null
                }
                arrayList.add(restored!!)
            }
            EmptyHolder(arrayList)
        }

        12 -> {
            configureClient(p1 as OkHttpClient.Builder)
        }

        13 -> {
            "\t\t".plus(p1 as String)
        }

        else -> {
            appendOptionalFraction(p1 as FormatBuilder.Section)
        }
    }

    private fun notifyObserver(
        target: DispatchTarget
    ) {
        target.observer?.observe(target, androidx.compose.animation.core.a_2.a, null)
    }

    private fun configureJson(
        builder: JsonBuilder
    ) {
        builder.c = true
        builder.d = true
        // Installs contentItemSerializersModule as the serializers module of the Json being built.
        builder.serializersModule = contentItemSerializersModule
    }

    private fun appendOptionalFraction(
        section: FormatBuilder.Section
    ) {
        // The dot is appended first and the section's fraction after it, so the separator precedes
        // the fraction in the output.
        FormatBuilders.appendChar(section, '.')
        section.appendFraction()
    }

    private fun configureClient(
        builder: OkHttpClient.Builder
    ) {
        builder.i = false
        builder.j = false
        builder.f = true
    }
}
