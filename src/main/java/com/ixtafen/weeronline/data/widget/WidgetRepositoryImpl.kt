/*
 * Combines the DAO for widget rows with the preference store for cached forecasts.
 */
package com.ixtafen.weeronline.data.widget

class WidgetRepositoryImpl(
    private val widgetDao: WidgetDao,
    private val widgetPreference: WidgetPreference,
) : WidgetRepository {

    override suspend fun getWidget(widgetId: Int): Widget {
        // An absent row becomes WidgetNotFoundException instead of null.
        return widgetDao.getWidget(widgetId) ?: throw WidgetNotFoundException(widgetId)
    }

    override fun getWidgetCache(widgetId: Int): WidgetCache? = widgetPreference.getWidgetCache(widgetId)

    override suspend fun addWidget(widget: Widget): Boolean {
        // Any throwable becomes false; a positive row id means the insert succeeded.
        return try {
            (widgetDao.addWidget(widget) > 0)
        } catch (e: Throwable) {
            false
        }
    }

    override suspend fun removeWidgets(widgetIds: IntArray): Boolean {
        return try {
            // Caches are removed first, so if the DAO call then throws, the caches are already
            // gone, the rows remain and false is returned.
            widgetPreference.removeWidgetCache(*widgetIds)
            widgetDao.removeWidgets(*widgetIds)
            true
        } catch (e: Throwable) {
            false
        }
    }

    override fun updateWidgetCache(widgetCache: WidgetCache) {
        widgetPreference.updateWidgetCache(widgetCache)
    }
}
