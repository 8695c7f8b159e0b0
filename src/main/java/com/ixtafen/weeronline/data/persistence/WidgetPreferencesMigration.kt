/*
 * This is the widget counterpart of the place migration. Invoking it opens the private file
 * widget_preferences and returns the result of moveEntriesFrom, given the target preferences and
 * WidgetPreferenceImpl::ownsKey to select keys.
 */
package com.ixtafen.weeronline.data.persistence

import android.content.Context
import android.content.SharedPreferences

import com.ixtafen.weeronline.data.widget.WidgetPreferenceImpl

/**
 * Implementing () -> SharedPreferences lets an instance be stored, passed or called like a plain
 * function.
 */
class WidgetPreferencesMigration(
    private val context: Context,
    private val targetPreferences: SharedPreferences
) : () -> SharedPreferences  {
    override fun invoke(): SharedPreferences {
        val sourcePreferences = context.getSharedPreferences("widget_preferences", Context.MODE_PRIVATE)
        return sourcePreferences.moveEntriesFrom(targetPreferences, WidgetPreferenceImpl::ownsKey)
    }
}
