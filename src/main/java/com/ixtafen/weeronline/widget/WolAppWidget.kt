/*
 * Holds the custom broadcast action strings for updating an app widget and for a new one.
 */
package com.ixtafen.weeronline.widget

object WolAppWidget {
    const val ACTION_APPWIDGET_UPDATE: String =
        "com.ixtafen.weeronline.action.APPWIDGET_UPDATE"
    const val ACTION_APPWIDGET_NEW: String = "com.ixtafen.weeronline.action.APPWIDGET_NEW"
}
