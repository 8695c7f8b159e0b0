/*
 * Consumer that invokes an xs0 target with each value for kind 0; for any other kind it splits
 * each value, as a Map.Entry, into key and value for a BiConsumer target.
 */
package ads.engine

import dramerex.xs0
import java.util.function.BiConsumer
import java.util.function.Consumer

internal class DispatchConsumer
/**
 * @param target   Either a [BiConsumer] or a [xs0] instance
 */
    (private val kind: Int, private val target: Any) : Consumer<Any?> {

    override fun accept(`object`: Any?) {
        when (kind) {
            0 -> (target as xs0).invoke(`object`)
            else -> {
                // Values must be Map.Entry instances here, otherwise a ClassCastException is
                // thrown.
                val entry = `object` as Map.Entry<*, *>
                (target as BiConsumer<Any?, Any?>).accept(entry.key, entry.value)
            }
        }
    }
}
