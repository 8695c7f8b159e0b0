/*
 * Holds a read-only map from typed keys to values, where each key carries a default. Equality,
 * hashing and text all come from that map alone. Builder keeps a mutable insertion-ordered map
 * that starts empty or is filled from an existing Extras. EMPTY is built from an empty Builder's
 * map.
 */
package app.media

import app.collections.LevelStyleLookup
import app.util.toImmutableMap

import java.util.LinkedHashMap

/**
 * A type-safe map of key-value pairs.
 *
 * See: [Extras.Key]
 */
class Extras internal constructor(
    val data: Map<Key<*>, Any?>,
) {

    /**
     * Key for an entry in [Extras], holding a default value.
     */
    class Key<out T>(val default: T)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extras) return false
        /**
         * Two Extras compare by their maps, so equal key-value pairs make them equal whatever
         * instance holds them.
         */
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Extras(data=$data)"
    }

    class Builder {
        /**
         * A LinkedHashMap keeps the order in which entries are added.
         */
        val data: LinkedHashMap<Key<*>, Any?>

        constructor() {
            data = LinkedHashMap()
        }

        internal constructor(extras: Extras) {
            // The new builder gets its own map filled from the Extras data, so later edits here
            // leave the source's map alone.
            data = LevelStyleLookup.toLinkedHashMap(extras.data)
        }
    }

    companion object {
        /**
         * EMPTY wraps the map of a fresh Builder, so it holds no entries and every key falls back
         * to its default.
         */
        val EMPTY = Extras(data = toImmutableMap(Builder().data))
    }
}
