/*
 * Implements PlaceDao on the Room database by binding SQL statements directly. Three adapters
 * built in init hold the INSERT OR ABORT, INSERT OR REPLACE and key-matched DELETE statements.
 * Each write method runs its work through performSuspending in a transaction on a connection from
 * __db. getAllPlaces instead returns a Flow that re-runs SELECT * whenever Room reports the places
 * table changed, mapping each row back to a PlaceEntity. The notificationTypes set crosses the
 * database boundary as JSON text via NotificationTypeConverters in both directions, and
 * isWinterSport crosses it as 0 or 1.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.converters.NotificationTypeConverters
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName"])
public class PlaceDao_Impl(
    private val __db: RoomDatabase,
) : PlaceDao {
    /**
     * Backs insertAllPlaces; its INSERT OR ABORT makes a clashing key throw.
     */
    private val insertAdapter: EntityInsertAdapter<PlaceEntity>

    /**
     * Backs insertPlace; INSERT OR REPLACE deletes any row whose key clashes and writes the new
     * one.
     */
    private val replaceAdapter: EntityInsertAdapter<PlaceEntity>

    /**
     * Backs deletePlace; the WHERE clause matches type, id and name together, so a row is removed
     * only when all three equal the entity's values.
     */
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<PlaceEntity>

    init {
        this.insertAdapter = object : EntityInsertAdapter<PlaceEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `places` (`id`,`trackingId`,`locationId`,`name`,`type`,`lat`,`lon`,`continentId`,`continentName`,`countryId`,`countryName`,`timezone`,`adminName`,`isWinterSport`,`notificationTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: PlaceEntity,
            ) {
                // Bind indexes 1 to 15 follow the column list in createQuery exactly; adding or
                // reordering a column means changing the SQL and every index here and in
                // replaceAdapter.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.trackingId)
                statement.bindLong(3, entity.locationId.toLong())
                statement.bindText(4, entity.name)
                statement.bindText(5, entity.type)
                statement.bindDouble(6, entity.lat)
                statement.bindDouble(7, entity.lon)
                statement.bindLong(8, entity.continentId.toLong())
                statement.bindText(9, entity.continentName)
                statement.bindLong(10, entity.countryId.toLong())
                statement.bindText(11, entity.countryName)
                statement.bindText(12, entity.timezone)
                // adminName is the one column bound with a null check, writing SQL NULL when it is
                // absent.
                val _tmpAdminName: String? = entity.adminName
                if (_tmpAdminName == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpAdminName)
                }
                // true is stored as 1 and false as 0; getAllPlaces reads any non-zero value back
                // as true.
                val _tmp: Int = if (entity.isWinterSport) 1 else 0
                statement.bindLong(14, _tmp.toLong())
                // The set is written as one JSON text value, which getAllPlaces decodes with
                // NotificationTypeConverters.fromJson.
                val _tmp_1: String = NotificationTypeConverters.toJson(entity.notificationTypes)
                statement.bindText(15, _tmp_1)
            }
        }
        this.replaceAdapter = object : EntityInsertAdapter<PlaceEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `places` (`id`,`trackingId`,`locationId`,`name`,`type`,`lat`,`lon`,`continentId`,`continentName`,`countryId`,`countryName`,`timezone`,`adminName`,`isWinterSport`,`notificationTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: PlaceEntity,
            ) {
                // Same binding as insertAdapter; only the conflict clause in the SQL differs.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.trackingId)
                statement.bindLong(3, entity.locationId.toLong())
                statement.bindText(4, entity.name)
                statement.bindText(5, entity.type)
                statement.bindDouble(6, entity.lat)
                statement.bindDouble(7, entity.lon)
                statement.bindLong(8, entity.continentId.toLong())
                statement.bindText(9, entity.continentName)
                statement.bindLong(10, entity.countryId.toLong())
                statement.bindText(11, entity.countryName)
                statement.bindText(12, entity.timezone)
                val _tmpAdminName: String? = entity.adminName
                if (_tmpAdminName == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpAdminName)
                }
                val _tmp: Int = if (entity.isWinterSport) 1 else 0
                statement.bindLong(14, _tmp.toLong())
                val _tmp_1: String = NotificationTypeConverters.toJson(entity.notificationTypes)
                statement.bindText(15, _tmp_1)
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<PlaceEntity>() {
            protected override fun createQuery(): String =
                "DELETE FROM `places` WHERE `type` = ? AND `id` = ? AND `name` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: PlaceEntity,
            ) {
                // Indexes follow the WHERE clause order: type, then id, then name.
                statement.bindText(1, entity.type)
                statement.bindLong(2, entity.id.toLong())
                statement.bindText(3, entity.name)
            }
        }
    }

    /**
     * Returns the row id SQLite gives the written row; with REPLACE a key clash still yields an id
     * rather than an error.
     */
    public override suspend fun insertPlace(place: PlaceEntity): Long = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        block = { _connection ->
            val _result: Long = replaceAdapter.insertAndReturnId(_connection, place)
            _result
        }
    )

    public override suspend fun insertAllPlaces(places: List<PlaceEntity>) {
        // The whole list goes in inside one transaction, so if any entity clashes the exception
        // propagates and none of the list is kept.
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                insertAdapter.insert(_connection, places)
            }
        )
    }

    public override fun getAllPlaces(): Flow<List<PlaceEntity>> {
        // Room watches these tables; any write to places makes the flow re-run the query and emit
        // a fresh list.
        val _tables: Array<String> = arrayOf("places")
        val _sql: String =
            "SELECT * FROM places"
        return createFlow(__db, false, _tables) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfAdminName: Int = getColumnIndexOrThrow(_stmt, "adminName")
                val _result: MutableList<PlaceEntity> = mutableListOf()
                // One PlaceEntity per row; an empty table emits an empty list.
                while (_stmt.step()) {
                    _result.add(
                        PlaceEntity(
                            id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
                            trackingId = _stmt.getText(getColumnIndexOrThrow(_stmt, "trackingId")),
                            locationId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "locationId")).toInt(),
                            name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
                            type = _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
                            lat = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "lat")),
                            lon = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "lon")),
                            continentId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "continentId")).toInt(),
                            continentName = _stmt.getText(getColumnIndexOrThrow(_stmt, "continentName")),
                            countryId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "countryId")).toInt(),
                            countryName = _stmt.getText(getColumnIndexOrThrow(_stmt, "countryName")),
                            timezone = _stmt.getText(getColumnIndexOrThrow(_stmt, "timezone")),
                            adminName = if (_stmt.isNull(_columnIndexOfAdminName)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfAdminName)
                            },
                            isWinterSport = _stmt.getLong(getColumnIndexOrThrow(_stmt, "isWinterSport")) != 0L,
                            notificationTypes = NotificationTypeConverters.fromJson(
                                _stmt.getText(getColumnIndexOrThrow(_stmt, "notificationTypes")),
                            ),
                        ),
                    )
                }
                _result
            }
        }
    }

    /**
     * Plain DELETE with no WHERE, returning nothing, so callers get no count of removed rows.
     */
    public override suspend fun deleteAllPlaces() {
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                val _result: Unit = _connection.execSQL("DELETE FROM places")
                _result
            }
        )
    }

    /**
     * Runs PlaceDao's default body inside one transaction. If the new list holds two entities with
     * the same key, the ABORT insert throws. The delete is then rolled back with it, and the old
     * rows stay.
     */
    public override suspend fun replaceAllPlaces(places: List<PlaceEntity>): Unit =
        performInTransactionSuspending(__db) { super@PlaceDao_Impl.replaceAllPlaces(places) }

    /**
     * Returns the number of rows removed, 0 when no row matches type, id and name.
     */
    public override suspend fun deletePlace(place: PlaceEntity): Int = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        block = { _connection ->
            val _result: Int = deleteAdapter.handle(_connection, place)
            _result
        }
    )

    /**
     * Returns how many rows have this id and were updated, 0 when none do.
     */
    public override suspend fun updateNotificationTypes(
        id: Int,
        types: Set<PlaceEntity.NotificationType>,
    ): Int = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        block = { _connection ->
            val _sql: String =
                "UPDATE places SET notificationTypes = ? WHERE id = ?"
            _connection.prepare(_sql).use { _stmt ->
                val _argIndex: Int = 1
                // Parameter 1 is the JSON-encoded set and parameter 2 the id, matching the order
                // of the ? marks.
                val _tmp: String = NotificationTypeConverters.toJson(types)
                _stmt.bindText(_argIndex, _tmp)
                var _argIndex_1: Int = 2
                _stmt.bindLong(_argIndex_1, id.toLong())
                _stmt.step()
                // getTotalChangedRows reads the connection's change count after step, which
                // reflects this UPDATE.
                val _result: Int = getTotalChangedRows(_connection)
                _result
            }
        }
    )

    /**
     * Overwrites notificationTypes on every row with the same set and returns how many rows
     * changed, 0 for an empty table.
     */
    public override suspend fun updateNotificationTypesForAllPlaces(types: Set<PlaceEntity.NotificationType>): Int = performSuspending(
        db = __db,
        isReadOnly = false,
        inTransaction = true,
        block = { _connection ->
            val _sql: String =
                "UPDATE places SET notificationTypes = ?"
            _connection.prepare(_sql).use { _stmt ->
                val _argIndex: Int = 1
                val _tmp: String = NotificationTypeConverters.toJson(types)
                _stmt.bindText(_argIndex, _tmp)
                _stmt.step()
                val _result: Int = getTotalChangedRows(_connection)
                _result
            }
        }
    )

    public companion object {
        // Empty; NotificationTypeConverters is called here without an instance, so this DAO lists
        // no converter classes for the database to supply.
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
