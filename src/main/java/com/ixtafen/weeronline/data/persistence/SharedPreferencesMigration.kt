package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences

/**
 * Migrates entries owned by this store from the app's default SharedPreferences file.
 *
 * [ownsKey] decides whether a key belongs to this store. The migration runs once; a marker
 * key records that it happened. Entries are removed from [source] only after they were
 * committed here.
 */
internal fun SharedPreferences.moveEntriesFrom(
    source: SharedPreferences,
    ownsKey: (String) -> Boolean,
): SharedPreferences {
    // The marker is written in the same commit as the copied entries. If that commit fails, the
    // marker stays unset and the whole copy is tried again on the next call.
    if (!getBoolean("migrated_from_default_preferences", false)) {
        val allEntries =
            source.all
                .filterKeys(ownsKey)

        val editor = edit()
        with(editor) {
            // Only the listed SharedPreferences types are copied. Anything else is skipped, and
            // non-String members of a set are dropped.
            allEntries.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    is Set<*> -> putStringSet(key, value.filterIsInstance<String>().toSet())
                }
            }
            putBoolean("migrated_from_default_preferences", true)
        }

        // The source loses its entries only after they are committed here, so a failed commit
        // never loses data.
        if (editor.commit()) {
            val sourceEditor = source.edit()
            allEntries.keys.forEach { key -> sourceEditor.remove(key) }
            sourceEditor.apply()
        }
    }
    return this
}
