/*
 * Moves preference entries owned by PlacePreferenceImpl and WidgetPreferenceImpl out of their old
 * separate files into the default SharedPreferences on first access. After that migration, the
 * places and widgets Lazy values both resolve to defaultPreferences. preload forces both up front.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.Context
import android.content.SharedPreferences
import com.ixtafen.weeronline.data.injection.DataScope
import com.ixtafen.weeronline.data.widget.WidgetPreferenceImpl

@DataScope
class PreferenceFiles(context: Context, defaultPreferences: SharedPreferences) {

    /**
     * Kotlin's lazy is synchronized by default, so the migration runs at most once per
     * PreferenceFiles instance, even with concurrent first access.
     */
    private val placesLazy = lazy {
        migrateOwnedKeys(context, PLACES_FILE, defaultPreferences, PlacePreferenceImpl.Companion::ownsKey)
    }
    private val widgetsLazy = lazy {
        migrateOwnedKeys(context, WIDGETS_FILE, defaultPreferences, WidgetPreferenceImpl.Companion::ownsKey)
    }

    fun preload() {
        places.value
        widgets.value
    }

    internal val places: Lazy<SharedPreferences>
        get() {
            return placesLazy
        }

    internal val widgets: Lazy<SharedPreferences>
        get() = widgetsLazy

    // Copies the owned entries of an old preference file into the target preferences, keeping values already there
    private fun migrateOwnedKeys(
        context: Context,
        fileName: String,
        target: SharedPreferences,
        ownsKey: (String) -> Boolean,
    ): SharedPreferences {
        val oldPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        val editor = target.edit()
        val oldEditor = oldPreferences.edit()
        // Every owned key is removed from the old file even when the target already has it, so
        // that old value is dropped rather than copied.
        oldPreferences.all.filterKeys(ownsKey).forEach { (key, value) ->
            oldEditor.remove(key)
            // Existing target values win: if both files hold recent_places, the default file's
            // copy stays.
            if (!target.contains(key)) {
                when (value) {
                    is String -> editor.putString(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Float -> editor.putFloat(key, value)
                    is Boolean -> editor.putBoolean(key, value)
                    is Set<*> -> editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                }
            }
        }
        // apply writes to disk asynchronously, but the returned target already shows the copied
        // values in memory.
        editor.apply()
        oldEditor.apply()
        return target
    }

    companion object {
        @Deprecated("Do not use this as its just for reading data for migrations")
        @JvmField
        val PLACES_FILE = "place_preferences"

        @Deprecated("Do not use this as its just for reading data for migrations")
        const val WIDGETS_FILE = "widget_preferences"
    }
}
