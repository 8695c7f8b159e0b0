/*
 * Looks up one widget by its widget id with a prepared SQLite statement and maps the first row
 * into a Widget that wraps a PlaceEntity. Column positions are resolved by name before stepping,
 * and the row is then read column by column. The statement is closed in finally whether mapping
 * succeeds or throws. When no row matches, the result is null.
 */
package lambdas

import A4.i_2
import androidx.sqlite.SQLiteConnection
import com.ixtafen.weeronline.data.models.PlaceEntity
import com.ixtafen.weeronline.data.persistence.converters.NotificationTypeConverters
import com.ixtafen.weeronline.data.widget.Widget

class WidgetByIdQuery(
    private val widgetId: Int,
) : (SQLiteConnection) -> Widget? {
    override fun invoke(connection: SQLiteConnection): Widget? {
        val statement = connection.prepare("SELECT * FROM widgets WHERE widgetId = ?")
        try {
            // Bind indices start at 1, so the single placeholder takes index 1.
            statement.bindLong(1, widgetId.toLong())
            // Each column's index is resolved once by its name before the row is read, so reads
            // follow the names and not a fixed column order.
            val widgetIdIndex = i_2.q(statement, "widgetId")
            val isGpsIndex = i_2.q(statement, "isGps")
            val idIndex = i_2.q(statement, "id")
            val trackingIdIndex = i_2.q(statement, "trackingId")
            val locationIdIndex = i_2.q(statement, "locationId")
            val nameIndex = i_2.q(statement, "name")
            val typeIndex = i_2.q(statement, "type")
            val latIndex = i_2.q(statement, "lat")
            val lonIndex = i_2.q(statement, "lon")
            val continentIdIndex = i_2.q(statement, "continentId")
            val continentNameIndex = i_2.q(statement, "continentName")
            val countryIdIndex = i_2.q(statement, "countryId")
            val countryNameIndex = i_2.q(statement, "countryName")
            val timezoneIndex = i_2.q(statement, "timezone")
            val adminNameIndex = i_2.q(statement, "adminName")
            val isWinterSportIndex = i_2.q(statement, "isWinterSport")
            val notificationTypesIndex = i_2.q(statement, "notificationTypes")
            var result: Widget? = null
            // Only the first row is read; any further rows with the same widgetId are ignored.
            if (statement.step()) {
                // Integer columns come back as Long and are narrowed with toInt, which keeps only
                // the low 32 bits of values outside the Int range.
                val storedWidgetId = statement.getLong(widgetIdIndex).toInt()
                // Booleans are stored as integers, and any nonzero value reads as true; for
                // example, 2 gives true and 0 gives false.
                val isGps = statement.getLong(isGpsIndex).toInt() != 0
                val id = statement.getLong(idIndex).toInt()
                val trackingId = statement.getText(trackingIdIndex)
                val locationId = statement.getLong(locationIdIndex).toInt()
                val name = statement.getText(nameIndex)
                val type = statement.getText(typeIndex)
                val lat = statement.getDouble(latIndex)
                val lon = statement.getDouble(lonIndex)
                val continentId = statement.getLong(continentIdIndex).toInt()
                val continentName = statement.getText(continentNameIndex)
                val countryId = statement.getLong(countryIdIndex).toInt()
                val countryName = statement.getText(countryNameIndex)
                val timezone = statement.getText(timezoneIndex)
                // adminName is the only column checked for NULL, and it stays null when the column
                // is NULL.
                var adminName: String? = null
                if (!statement.isNull(adminNameIndex)) {
                    adminName = statement.getText(adminNameIndex)
                }
                val isWinterSport = statement.getLong(isWinterSportIndex).toInt() != 0
                val notificationTypes: Set<PlaceEntity.NotificationType> =
                    NotificationTypeConverters.fromJson(statement.getText(notificationTypesIndex))
                val entity = PlaceEntity(
                    id,
                    trackingId,
                    locationId,
                    name,
                    type,
                    lat,
                    lon,
                    continentId,
                    continentName,
                    countryId,
                    countryName,
                    timezone,
                    adminName,
                    isWinterSport,
                    notificationTypes,
                )
                // The widget id read from the row is used, which matches the id bound to the
                // query.
                result = Widget(storedWidgetId, entity, isGps)
            }
            return result
        } finally {
            // Closing in finally releases the statement even when a read or the converter throws.
            statement.close()
        }
    }
}
