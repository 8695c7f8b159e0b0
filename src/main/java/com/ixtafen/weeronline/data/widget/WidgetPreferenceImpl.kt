/*
 * Stores each widget's cache as JSON in shared preferences, under a key made from a prefix and the
 * widget id; the repository reads, writes and removes caches through it.
 */
package com.ixtafen.weeronline.data.widget

import android.content.SharedPreferences
import com.ixtafen.weeronline.data.util.fromJson
import com.ixtafen.weeronline.data.util.toJson
import kotlin.Lazy

class WidgetPreferenceImpl(
    private val sharedPreferences: Lazy<SharedPreferences>
) : WidgetPreference {

    /**
     * The preferences are resolved only on first access through the lazy holder.
     */
    override val sharedPreference: SharedPreferences
        get() = sharedPreferences.value

    override fun getWidgetCache(widgetId: Int): WidgetCache? {
        // A missing key yields null without parsing.
        return getStringPreference(CACHE_PREFIX + widgetId)?.fromJson<WidgetCache>()
    }

    override fun updateWidgetCache(widgetCache: WidgetCache) {
        putStringPreference(CACHE_PREFIX + widgetCache.widget.widgetId, widgetCache.toJson())
    }

    override fun removeWidgetCache(vararg widgetIds: Int) {
        widgetIds.forEach { widgetId ->
            removePreference(CACHE_PREFIX + widgetId)
        }
    }

    companion object {
        internal const val CACHE_PREFIX: String = "widget_cache_"

        fun ownsKey(key: String): Boolean {
            return key.startsWith(CACHE_PREFIX)
        }
    }
}
