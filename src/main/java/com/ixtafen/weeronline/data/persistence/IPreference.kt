/*
 * Gives any implementer that supplies a SharedPreferences instance ready-made typed getters and
 * setters, falling back to false, 0, 0L or null when a key is absent. Lists are kept as one
 * string: putStringListPreference stores the List.toString output, and getStringListPreference
 * strips the brackets and splits on commas.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences
import androidx.core.content.edit

interface IPreference {

    val sharedPreference: SharedPreferences

    fun getBooleanPreference(key: String, defaultValue: Boolean = false): Boolean =
        sharedPreference.getBoolean(key, defaultValue)

    fun getLongPreference(key: String, defaultValue: Long = 0L): Long =
        sharedPreference.getLong(key, defaultValue)

    fun getIntPreference(key: String, defaultValue: Int = 0): Int =
        sharedPreference.getInt(key, defaultValue)

    fun getStringPreference(key: String, defaultValue: String? = null): String? =
        sharedPreference.getString(key, defaultValue)

    fun <T> putStringListPreference(key: String, value: List<T>) {
        putStringPreference(key, value.toString())
    }

    fun putStringPreference(key: String, value: String?) {
        // On SharedPreferences, putting a null string has the same effect as removing the key.
        sharedPreference.edit { putString(key, value) }
    }

    fun getStringListPreference(key: String): List<String> {
        // A missing key yields an empty list, never null.
        val listString = getStringPreference(key) ?: return emptyList()
        // Remove '[' and ']'
        return listString.removeSurrounding("[", "]").let { listString ->
            if (listString.trim().isEmpty()) {
                emptyList()
            } else {
                // Each piece is trimmed, so "[x, y]" gives "x" and "y"; values always come back as
                // strings, whatever type was stored.
                listString.split(",").map(String::trim)
            }
        }
    }

    fun putIntPreference(key: String, value: Int) {
        sharedPreference.edit { putInt(key, value) }
    }

    fun putLongPreference(key: String, value: Long) {
        sharedPreference.edit { putLong(key, value) }
    }

    fun putBooleanPreference(key: String, value: Boolean) {
        sharedPreference.edit { putBoolean(key, value) }
    }

    fun removePreference(key: String) {
        sharedPreference.edit { remove(key) }
    }
}
