/*
 * Contract for widget rows and their cached forecasts; row methods suspend, while cache methods
 * are synchronous.
 */
package com.ixtafen.weeronline.data.widget

interface WidgetRepository {
    suspend fun getWidget(widgetId: Int): Widget
    suspend fun addWidget(widget: Widget): Boolean
    suspend fun removeWidgets(widgetIds: IntArray): Boolean

    fun getWidgetCache(widgetId: Int): WidgetCache?
    fun updateWidgetCache(widgetCache: WidgetCache)
}
