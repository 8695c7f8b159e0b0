/*
 * Room type converters that store a Set<NotificationType> as one JSON string column and read it
 * back. Both directions share a single Moshi adapter built for the parameterized set type.
 */
package com.ixtafen.weeronline.data.persistence.converters

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ixtafen.weeronline.data.models.PlaceEntity.NotificationType

object NotificationTypeConverters {

    @TypeConverter
    @JvmStatic
    fun toJson(set: Set<NotificationType>?): String = adapter.toJson(set.orEmpty())

    /**
     * A null column and JSON that the adapter reads as null both come back as an empty set rather
     * than null.
     */
    @TypeConverter
    @JvmStatic
    fun fromJson(json: String?): Set<NotificationType> =
        json?.let { adapter.fromJson(it) }.orEmpty()

    private val adapter: JsonAdapter<Set<NotificationType>> = Moshi.Builder()
        .build()
        .adapter(
            Types.newParameterizedType(Set::class.java, NotificationType::class.java)
        )
}
