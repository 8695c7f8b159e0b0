/*
 * Declares the Room database over the places and widgets tables at schema version 20, with the
 * notification type converter applied to every entity and DAO, and auto-migrations covering 18 to
 * 19 and 19 to 20.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.converters.NotificationTypeConverters
import com.ixtafen.weeronline.data.widget.Widget
import com.ixtafen.weeronline.data.widget.WidgetDao

@Database(
    entities = [
        PlaceEntity::class,
        Widget::class
    ],
    version = 20,
    autoMigrations = [
        AutoMigration(from = 18, to = 19, spec = AutoMigration18To19Spec::class),
        AutoMigration(from = 19, to = 20)
    ],
    exportSchema = true
)
@TypeConverters(
    NotificationTypeConverters::class
)
abstract class WolDatabase : RoomDatabase() {

    abstract fun placeDao(): PlaceDao

    abstract fun widgetDao(): WidgetDao
}
