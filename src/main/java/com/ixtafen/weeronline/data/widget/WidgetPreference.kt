/*
 * Declares storage of cached data for each widget, keyed by widget id; several ids can be removed
 * at once.
 */
package com.ixtafen.weeronline.data.widget

import com.ixtafen.weeronline.data.persistence.IPreference

interface WidgetPreference : IPreference {
    fun getWidgetCache(widgetId: Int): WidgetCache?
    fun updateWidgetCache(widgetCache: WidgetCache)
    fun removeWidgetCache(vararg widgetIds: Int)
}
