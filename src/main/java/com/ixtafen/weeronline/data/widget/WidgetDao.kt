/*
 * Room queries and writes for the widgets table, called by the repository.
 */
package com.ixtafen.weeronline.data.widget

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WidgetDao {
    @Query("SELECT * FROM widgets WHERE widgetId = :widgetId")
    fun getWidget(widgetId: Int): Widget?

    @Query("SELECT * FROM widgets")
    fun getWidgets(): List<Widget>

    /**
     * REPLACE overwrites a row with the same widgetId; the repository checks the returned row id
     * against zero.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addWidget(widget: Widget): Long

    @Delete
    fun removeWidget(widget: Widget): Int

    @Query("DELETE FROM widgets WHERE widgetId IN(:widgetIds)")
    fun removeWidgets(vararg widgetIds: Int)
}
