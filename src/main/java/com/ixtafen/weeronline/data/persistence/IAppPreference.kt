/*
 * Implements LocalCache's typed getters and setters on one SharedPreferences instance that the
 * implementer supplies. Each put opens its own androidx edit block, which applies the change
 * asynchronously by default. String lists are stored as one string made by List.toString and
 * parsed back by getStringListPreference, so the two methods must change together.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.SharedPreferences
import androidx.core.content.edit
import com.ixtafen.weeronline.cache.LocalCache

interface IAppPreference : LocalCache {

    val sharedPreference: SharedPreferences

    override fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean =
            sharedPreference.getBoolean(key, defaultValue)

    override fun getLongPreference(key: String, defaultValue: Long): Long =
            sharedPreference.getLong(key, defaultValue)

    override fun getIntPreference(key: String, defaultValue: Int): Int =
            sharedPreference.getInt(key, defaultValue)

    override fun getStringPreference(key: String, defaultValue: String?): String? =
            sharedPreference.getString(key, defaultValue)

    /**
     * Elements are written through their toString, so listOf(1, 2) is stored as "[1, 2]" and comes
     * back as the strings "1" and "2".
     */
    override fun <T> putStringListPreference(key: String, value: List<T>) {
        putStringPreference(key, value.toString())
    }

    override fun putStringPreference(key: String, value: String?) {
        sharedPreference.edit { putString(key, value) }
    }

    override fun getStringListPreference(key: String): List<String> {
        // The one-argument call takes the default value declared in LocalCache, and a missing key
        // yields an empty list.
        val listString = getStringPreference(key) ?: return emptyList()
        // Remove '[' and ']'
        return listString.removeSurrounding("[", "]").let {
            // Without this check "[]" would split into a single empty string instead of an empty
            // list.
            if (it.trim().isEmpty()) {
                emptyList()
            } else {
                // Splitting on commas means an element that itself contains a comma is read back
                // as several entries; "[a, b]" gives "a" and "b".
                it.split(",").map(String::trim)
            }
        }
    }

    override fun putIntPreference(key: String, value: Int) {
        sharedPreference.edit { putInt(key, value) }
    }

    override fun putLongPreference(key: String, value: Long) {
        sharedPreference.edit { putLong(key, value) }
    }

    override fun putBooleanPreference(key: String, value: Boolean) {
        sharedPreference.edit { putBoolean(key, value) }
    }

    override fun removePreference(key: String) {
        sharedPreference.edit { remove(key) }
    }
}
