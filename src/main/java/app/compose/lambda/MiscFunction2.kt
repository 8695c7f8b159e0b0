/*
 * Groups five two-argument functions picked by type: a permission-result type check, a UV image
 * composable, two coroutine-context fold steps, and a locale-tag lookup.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import com.ixtafen.weeronline.ui.util.NotificationPermissionResult
import com.ixtafen.weeronline.ui.weather.UvImage
import coroutinesupport.CopyableChildElement
import coroutinesupport.ThreadBoundElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import statesaving.ComposeContext
import textlocale.LocalePreference

class MiscFunction2(val type: Int) : Function2<Any?, Any?, Any?> {
	override fun invoke(first: Any?, second: Any?): Any? {
		when (type) {
			0 -> {
				first as Int
				second as NotificationPermissionResult
				return Unit
			}

			1 -> {
				val composer = first as Composer
				val flags = second as Int
				// For flags 2 the check receives 0 and false, for flags 3 it receives 1 and true;
				// UvImage is drawn with fixed arguments only when the check returns true,
				// otherwise composer.N is called.
				if (composer.u(flags and 1, (flags and 3) != 2)) {
					UvImage(4, null, composer, 6, 2)
				} else {
					composer.N()
				}
				return Unit
			}

			2 -> {
				val context = first as CoroutineContext
				val element = second as CoroutineContext.Element
				// As a fold step this adds each element to the accumulated context, using
				// copyForChild() of a CopyableChildElement instead of the element itself.
				return if (element is CopyableChildElement)
					context.plus(element.copyForChild())
				else
					context.plus(element)
			}

			3 -> {
				first as ComposeContext
				return (second as LocalePreference).javaLocale.toLanguageTag()
			}
			else -> {
				// Keeps the first thread-bound element found while folding the context.
				val found = first as ThreadBoundElement?
				val element = second as CoroutineContext.Element
				// Starting from null over elements A, T1, T2, where T1 and T2 are thread-bound,
				// the result becomes T1 at the second step and stays T1.
				var result: ThreadBoundElement? = null
				if (found != null) {
					result = found
				} else if (element is ThreadBoundElement) {
					result = element
				}
				return result
			}
		}
	}
}
