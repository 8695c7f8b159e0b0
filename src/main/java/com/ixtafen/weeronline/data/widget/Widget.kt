/*
 * Room entity mapping each widget id to a place, stored as embedded columns, and a GPS flag.
 */
package com.ixtafen.weeronline.data.widget

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixtafen.weeronline.data.models.PlaceEntity

@Entity(tableName = "widgets")
data class Widget(
        @PrimaryKey val widgetId: Int,
    @Embedded val place: PlaceEntity,
    val isGps: Boolean,
)
