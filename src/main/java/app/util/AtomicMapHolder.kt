/*
 * Keeps a map in a volatile field typed as Any and answers lookups by casting that field to a map
 * and reading the key; the field starts as an empty map.
 */
package app.util

import app.lookup.LookupKey
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicMapHolder<K, V> {
    companion object {
        private val UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            AtomicMapHolder::class.java, Any::class.java, "current"
        )
    }

    @Volatile
    private var current: Any = emptyMap<K, V>()

    @Suppress("UNCHECKED_CAST")
    fun lookup(key: LookupKey): V? = (current as Map<Any?, V>)[key]

}
