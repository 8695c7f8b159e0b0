package app.weather.render

import androidx.compose.runtime.Composer
import items.KeyIndexProvider
import lambdas.ContentLambda
import saveable.SaveableHolder
import store.CacheFactory
import store.KeyedCache

class ComposableCache(
    val stateHolder: SaveableHolder?,
    val provider: KeyIndexProvider
) {
    val cache: KeyedCache<Any?, CacheEntry> = CacheFactory.create()

    fun cachedLambda(callIndex: Int, key: Any?, argument: Any?): Function2<Composer, Int, Unit> {
        // Reuse the entry's content while call index and argument still match;
        // otherwise replace the entry with a fresh one.
        val entries = cache

        // A hit whose call index or argument differs (compared with equals) falls through and is
        // overwritten, losing its content lambda.
        val initialEntry = entries.get(key)

        // Fast path: a non-null, matching-argument entry exists.
        if (initialEntry != null &&
            initialEntry.callIndex == callIndex &&
            initialEntry.argument == argument
        ) {
            val existingContent = initialEntry.content
            // Content is built once per entry and reused, so repeated calls with the same key,
            // index and argument return the same instance.
            if (existingContent == null) {
                val synthesized = ContentLambda(818252804, ComposableContent(this, initialEntry), true)
                initialEntry.content = synthesized
                return synthesized
            }
            return existingContent
        }

        // Miss: allocate a fresh entry and store it.
        val newEntry = CacheEntry(callIndex, key, argument)
        // This replaces any mismatched entry already stored under the key.
        entries.put(key, newEntry)

        val storedEntry = newEntry
        // A fresh entry has no content yet, so this always synthesizes.
        val storedContent = storedEntry.content
        val finalContent: ContentLambda =
            if (storedContent == null) {
                val synthesized = ContentLambda(818252804, ComposableContent(this, storedEntry), true)
                storedEntry.content = synthesized
                synthesized
            } else {
                storedContent
            }
        return finalContent
    }

    inner class CacheEntry(
        var callIndex: Int,
        val key: Any?,
        val argument: Any?
    ) {
        var content: ContentLambda? = null
    }

    /**
     * Returns the argument cached for [key]; otherwise the provider's value at
     * the key's index, or null when the key is null or not found.
     */
    fun lookup(key: Any?): Any? {
        // A null key reaches neither the cache nor the provider.
        if (key == null) {
            return null
        }
        val entries = cache
        val entry = entries.get(key)
        if (entry != null) {
            return entry.argument
        }

        // The provider is invoked on every cache miss, and indexOf gives -1 for an absent key.
        val keyIndex = provider.invoke() as KeyIndex
        val index = keyIndex.indexOf(key)
        if (index != -1) {
            return keyIndex.valueAt(index)
        }

        return null
    }
}
