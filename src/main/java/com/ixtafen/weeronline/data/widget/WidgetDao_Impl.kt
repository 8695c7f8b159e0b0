/*
 * Stores widgets in the widgets table through performBlocking, which blocks the calling thread.
 * Reads run read-only and outside a transaction, and writes run in one. The insert adapter
 * flattens a Widget into 17 columns: the widget id, the GPS flag, then its place's fields.
 * readWidget rebuilds the Widget by column name, so the insert and the read must name the same
 * columns. Rows are removed either one at a time through the key-based delete adapter, or many at
 * once in a single IN query.
 */
package com.ixtafen.weeronline.data.widget

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.converters.NotificationTypeConverters
import kotlin.reflect.KClass

/**
 * Room's implementation of [WidgetDao] (as its compiler writes it): blocking calls, each write in
 * its own transaction. A widget row holds the widget id, the GPS flag and its place's columns.
 */
@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName"])
public class WidgetDao_Impl(
    private val __db: RoomDatabase,
) : WidgetDao {
    /**
     * Set up in init. Because of INSERT OR REPLACE, adding a widget whose key already exists
     * overwrites the stored row instead of failing.
     */
    internal val insertAdapter: EntityInsertAdapter<Widget>

    /**
     * Holds the delete-by-widgetId statement. removeWidget is its only user here.
     */
    internal val updateAdapter: EntityDeleteOrUpdateAdapter<Widget>

    init {
        this.insertAdapter = object : EntityInsertAdapter<Widget>() {
            // Has 17 placeholders, one per column, filled in this same order by bind. A new column
            // means changing the column list, the placeholder count and bind together.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `widgets` (`widgetId`,`isGps`,`id`,`trackingId`,`locationId`,`name`,`type`,`lat`,`lon`,`continentId`,`continentName`,`countryId`,`countryName`,`timezone`,`adminName`,`isWinterSport`,`notificationTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Indices start at 1 and follow the column list of createQuery.
            protected override fun bind(statement: SQLiteStatement, entity: Widget) {
                statement.bindLong(1, entity.widgetId.toLong())
                // Booleans are stored as 1 or 0; readWidget turns any nonzero value back into
                // true.
                statement.bindLong(2, if (entity.isGps) 1L else 0L)
                val place = entity.place
                statement.bindLong(3, place.id.toLong())
                statement.bindText(4, place.trackingId)
                statement.bindLong(5, place.locationId.toLong())
                statement.bindText(6, place.name)
                statement.bindText(7, place.type)
                statement.bindDouble(8, place.lat)
                statement.bindDouble(9, place.lon)
                statement.bindLong(10, place.continentId.toLong())
                statement.bindText(11, place.continentName)
                statement.bindLong(12, place.countryId.toLong())
                statement.bindText(13, place.countryName)
                statement.bindText(14, place.timezone)
                val adminName = place.adminName
                // adminName is the only nullable value bound here. It is stored as SQL NULL, which
                // readWidget maps back to null.
                if (adminName == null) statement.bindNull(15) else statement.bindText(15, adminName)
                statement.bindLong(16, if (place.isWinterSport) 1L else 0L)
                // The notification types are kept as one JSON text column and parsed back by
                // NotificationTypeConverters.fromJson in readWidget.
                statement.bindText(17, NotificationTypeConverters.toJson(place.notificationTypes))
            }
        }
        // Deletes by the primary key, widgetId.
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<Widget>() {
            protected override fun createQuery(): String = "DELETE FROM `widgets` WHERE `widgetId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Widget) {
                // Only the key is bound, so the widget's other fields have no effect on what is
                // deleted.
                statement.bindLong(1, entity.widgetId.toLong())
            }
        }
    }

    /**
     * Returns the first row with this id, or null when step() finds none.
     */
    public override fun getWidget(widgetId: Int): Widget? = performBlocking(__db, true, false) { connection ->
        connection.prepare("SELECT * FROM widgets WHERE widgetId = ?").use { statement ->
            statement.bindLong(1, widgetId.toLong())
            if (statement.step()) readWidget(statement) else null
        }
    }

    /**
     * An empty table gives an empty list.
     */
    public override fun getWidgets(): List<Widget> = performBlocking(__db, true, false) { connection ->
        connection.prepare("SELECT * FROM widgets").use { statement ->
            val result = mutableListOf<Widget>()
            while (statement.step()) result.add(readWidget(statement))
            result
        }
    }

    /**
     * Returns the SQLite row id of the inserted row.
     */
    public override fun addWidget(widget: Widget): Long = performBlocking(__db, false, true) { connection ->
        insertAdapter.insertAndReturnId(connection, widget)
    }

    /**
     * handle returns the number of rows deleted: 1 when a row with this widgetId existed,
     * otherwise 0.
     */
    public override fun removeWidget(widget: Widget): Int = performBlocking(__db, false, true) { connection ->
        updateAdapter.handle(connection, widget)
    }

    /**
     * The SQL is built on each call, because the number of placeholders depends on how many ids
     * are passed.
     */
    public override fun removeWidgets(vararg widgetIds: Int) {
        // One placeholder per id, e.g. IN(?,?) for two ids.
        val sql = StringBuilder("DELETE FROM widgets WHERE widgetId IN(")
        appendPlaceholders(sql, widgetIds.size)
        sql.append(")")
        // The whole multi-id delete runs as one write transaction.
        performBlocking(__db, false, true) { connection ->
            connection.prepare(sql.toString()).use { statement ->
                widgetIds.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
                // One step runs the DELETE; it returns no rows.
                statement.step()
            }
        }
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter, but a missing
     * column makes getColumnIndexOrThrow throw. Integer columns come back as Long and are narrowed
     * with toInt.
     */
    private fun readWidget(statement: SQLiteStatement): Widget {
        // Looked up once, because both the null check and the read use it.
        val adminNameIndex = getColumnIndexOrThrow(statement, "adminName")
        val place = PlaceEntity(
            id = statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
            trackingId = statement.getText(getColumnIndexOrThrow(statement, "trackingId")),
            locationId = statement.getLong(getColumnIndexOrThrow(statement, "locationId")).toInt(),
            name = statement.getText(getColumnIndexOrThrow(statement, "name")),
            type = statement.getText(getColumnIndexOrThrow(statement, "type")),
            lat = statement.getDouble(getColumnIndexOrThrow(statement, "lat")),
            lon = statement.getDouble(getColumnIndexOrThrow(statement, "lon")),
            continentId = statement.getLong(getColumnIndexOrThrow(statement, "continentId")).toInt(),
            continentName = statement.getText(getColumnIndexOrThrow(statement, "continentName")),
            countryId = statement.getLong(getColumnIndexOrThrow(statement, "countryId")).toInt(),
            countryName = statement.getText(getColumnIndexOrThrow(statement, "countryName")),
            timezone = statement.getText(getColumnIndexOrThrow(statement, "timezone")),
            adminName = if (statement.isNull(adminNameIndex)) null else statement.getText(adminNameIndex),
            isWinterSport = statement.getLong(getColumnIndexOrThrow(statement, "isWinterSport")) != 0L,
            notificationTypes = NotificationTypeConverters.fromJson(
                statement.getText(getColumnIndexOrThrow(statement, "notificationTypes"))
            ),
        )
        return Widget(
            widgetId = statement.getLong(getColumnIndexOrThrow(statement, "widgetId")).toInt(),
            place = place,
            isGps = statement.getLong(getColumnIndexOrThrow(statement, "isGps")) != 0L,
        )
    }

    public companion object {
        /**
         * Room has no converter instances to supply here, since NotificationTypeConverters is
         * called directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
