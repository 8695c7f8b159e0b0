/*
 * Bundles three deferred tasks behind one Function0, chosen by kind. Kind 0 builds a log message
 * about an unknown preference type. Kind 1 forwards a view and request to a single tracker's b.a,
 * and any other kind forwards them to each tracker in group.e and then to group.f. Trackers whose
 * f flag is true are skipped.
 */
package billing.model

import dramerex.dj1
import dramerex.m6_2
import dramerex.xr0
import android.view.View

// kind selects which of the bundled actions runs on invoke
class ViewRefreshAction(
    private val target: Any,
    private val arg: Any?,
    private val extra: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val describable = target as Describable
                val key = arg as String
                // extra may be null, which prints as null in the message.
                val valueType = extra
                "${describable.describe().joinToString("")} Unknown preference type for key $key: ${valueType?.javaClass?.simpleName}"
            }
            1 -> {
                val tracker = target as m6_2
                if (!tracker.f) {
                    val request = extra as xr0
                    val view = arg as View
                    tracker.b.a(view, request)
                }
                Unit
            }
            else -> {
                val group = target as dj1
                val view = arg as View
                val request = extra as xr0
                val iterator = group.e.values.iterator()
                while (true) {
                    if (!iterator.hasNext()) break
                    val next = iterator.next()
                    val viewTracker = next as m6_2
                    if (!viewTracker.f) {
                        viewTracker.b.a(view, request)
                    }
                }
                // group.f always receives the call last, whatever the trackers' flags.
                group.f.a(view, request)
                Unit
            }
        }
}
