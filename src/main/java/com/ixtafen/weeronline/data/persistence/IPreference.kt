package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Same storage helpers as IAppPreference, but getters have defaults: false, 0, 0L or null.
 */
interface IPreference {

    fun getSharedPreference(): SharedPreferences

    fun getBooleanPreference(key: String, defaultValue: Boolean = false): Boolean =
        getSharedPreference().getBoolean(key, defaultValue)

    fun getLongPreference(key: String, defaultValue: Long = 0L): Long =
        getSharedPreference().getLong(key, defaultValue)

    fun getIntPreference(key: String, defaultValue: Int = 0): Int =
        getSharedPreference().getInt(key, defaultValue)

    fun getStringPreference(key: String, defaultValue: String? = null): String? =
        getSharedPreference().getString(key, defaultValue)

    /**
     * Written as toString text like "[a, b]"; getStringListPreference parses that format back.
     */
    fun <T> putStringListPreference(key: String, value: List<T>) {
        putStringPreference(key, value.toString())
    }

    fun putStringPreference(key: String, value: String?) {
        getSharedPreference().edit { putString(key, value) }
    }

    fun getStringListPreference(key: String): List<String> {
        // An absent key gives an empty list rather than null.
        val listString = getStringPreference(key) ?: return emptyList()
        // Remove '[' and ']'
        return listString.removeSurrounding("[", "]").let { listString ->
            if (listString.trim().isEmpty()) {
                // Blank content such as "[]" or "[ ]" yields no elements instead of one empty
                // string.
                emptyList()
            } else {
                // Example: "[3, 7]" reads back as ["3", "7"], still strings for the caller to
                // convert.
                listString.split(",").map(String::trim)
            }
        }
    }

    fun putIntPreference(key: String, value: Int) {
        getSharedPreference().edit { putInt(key, value) }
    }

    fun putLongPreference(key: String, value: Long) {
        getSharedPreference().edit { putLong(key, value) }
    }

    fun putBooleanPreference(key: String, value: Boolean) {
        getSharedPreference().edit { putBoolean(key, value) }
    }

    fun removePreference(key: String) {
        getSharedPreference().edit { remove(key) }
    }
}
