/*
 * Writes one place's notification types, serialised to JSON text, into the places row with the
 * given id. An instance is itself a function that runs on an open SQLite connection and returns
 * the changed row count, which is 0 when no row has that id.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

import com.ixtafen.weeronline.data.models.PlaceEntity.NotificationType
import com.ixtafen.weeronline.data.persistence.converters.NotificationTypeConverters

internal class NotificationTypesUpdater(
    private val placeId: Int,
    private val notificationTypes: Set<NotificationType>
) : (SQLiteConnection) -> Int {

    // Returns the number of rows changed by the update.
    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("UPDATE places SET notificationTypes = ? WHERE id = ?")
        try {
            statement.bindText(1, NotificationTypeConverters.toJson(notificationTypes))
            statement.bindLong(2, placeId.toLong())
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            // Closing in finally releases the statement even if binding or step throws.
            statement.close()
        }
    }
}
