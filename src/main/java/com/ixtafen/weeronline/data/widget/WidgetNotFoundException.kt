/*
 * Thrown when a widget id has no row in the widgets table.
 */
package com.ixtafen.weeronline.data.widget

class WidgetNotFoundException(widgetId: Int) : RuntimeException("Widget not found - id:$widgetId")
