/*
 * Room data-access contract for the places table: single and bulk inserts, a reactive read of
 * every row, notification-type updates and deletes. replaceAllPlaces chains deleteAllPlaces and
 * insertAllPlaces in one transaction.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixtafen.weeronline.data.models.PlaceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PlaceDao {
    /**
     * REPLACE removes any row with a clashing key and writes the new one; the returned Long is the
     * SQLite row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlace(place: PlaceEntity): Long

    /**
     * Default ABORT strategy: a clashing key throws instead of overwriting.
     */
    @Insert
    suspend fun insertAllPlaces(places: List<PlaceEntity>)

    @Query("SELECT * FROM places")
    fun getAllPlaces(): Flow<List<PlaceEntity>>

    @Query("UPDATE places SET notificationTypes = :types WHERE id = :id")
    suspend fun updateNotificationTypes(id: Int, types: Set<PlaceEntity.NotificationType>): Int

    @Query("UPDATE places SET notificationTypes = :types")
    suspend fun updateNotificationTypesForAllPlaces(types: Set<PlaceEntity.NotificationType>): Int

    @Query("DELETE FROM places")
    suspend fun deleteAllPlaces()

    @Delete
    suspend fun deletePlace(place: PlaceEntity): Int

    /** One transaction, so the places flow never emits the list half rewritten (emptied). */
    @Transaction
    suspend fun replaceAllPlaces(places: List<PlaceEntity>) {
        deleteAllPlaces()
        insertAllPlaces(places)
    }
}
