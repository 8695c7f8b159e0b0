/*
 * Concrete WolDatabase that Room drives when it opens the database. Its open delegate either
 * creates both tables and records the schema identity, or, after migrating, checks that places and
 * widgets match the expected column layout exactly and refuses to open otherwise. The same column
 * definitions appear in the create SQL, in the validation maps and in the migrations, and all of
 * them must agree. The class also builds the DAOs lazily, names the tables the invalidation
 * tracker watches, lists converter needs per DAO and supplies the two auto-migrations.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.ixtafen.weeronline.data.widget.WidgetDao
import com.ixtafen.weeronline.data.widget.WidgetDao_Impl

import kotlin.reflect.KClass

public class WolDatabase_Impl : WolDatabase() {
  /**
   * lazy builds each DAO once, on the first call to its accessor, and passes this database to it;
   * later calls reuse that instance.
   */
  private val placeDaoDelegate: Lazy<PlaceDao> = lazy { PlaceDao_Impl(this) }

  private val widgetDaoDelegate: Lazy<WidgetDao> = lazy { WidgetDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must equal the @Database version; the first hash is the schema identity written
    // at 177, and Room compares the stored value on open to catch a schema that changed without a
    // version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(20, "1398c74f13f5a4380a049c0837c69b57", "013c3c12d83da76532a3abf7dec624d7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column types, nullability, the '[]' default and the key order type, id, name must match
        // the places map in onValidateSchema and the state the migrations leave behind, so new and
        // upgraded databases end up identical.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `places` (`id` INTEGER NOT NULL, `trackingId` TEXT NOT NULL, `locationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `continentId` INTEGER NOT NULL, `continentName` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `countryName` TEXT NOT NULL, `timezone` TEXT NOT NULL, `adminName` TEXT, `isWinterSport` INTEGER NOT NULL, `notificationTypes` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`type`, `id`, `name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`widgetId` INTEGER NOT NULL, `isGps` INTEGER NOT NULL, `id` INTEGER NOT NULL, `trackingId` TEXT NOT NULL, `locationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `continentId` INTEGER NOT NULL, `continentName` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `countryName` TEXT NOT NULL, `timezone` TEXT NOT NULL, `adminName` TEXT, `isWinterSport` INTEGER NOT NULL, `notificationTypes` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`widgetId`))")
        // room_master_table keeps a single row keyed 42 whose identity_hash Room reads back on
        // open; INSERT OR REPLACE keeps it to one row if this runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1398c74f13f5a4380a049c0837c69b57')")
      }

      // Drops only the two entity tables and leaves room_master_table; Room calls this when it
      // rebuilds the schema destructively.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `places`")
        connection.execSQL("DROP TABLE IF EXISTS `widgets`")
      }

      // Nothing extra runs on first creation; the tables come from createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up change tracking on the opened connection so that observers of places and widgets
        // are notified.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step and removes Room's FTS sync triggers.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table, reads the real one from the connection and
      // compares them; the first mismatch returns an invalid result whose message shows both
      // layouts, and Room then refuses the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPlaces: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the column's position in the primary key, with 0 meaning not part
        // of it: type 1, id 2 and name 3 give the key (type, id, name) used in the create SQL.
        _columnsPlaces.put("id", TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("trackingId", TableInfo.Column("trackingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("name", TableInfo.Column("name", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("type", TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("lon", TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("continentId", TableInfo.Column("continentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("continentName", TableInfo.Column("continentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("countryId", TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("countryName", TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // adminName is the only nullable column, matching the TEXT without NOT NULL in the schema.
        _columnsPlaces.put("adminName", TableInfo.Column("adminName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaces.put("isWinterSport", TableInfo.Column("isWinterSport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default is the SQL text '[]' including its quotes, matching DEFAULT '[]' in
        // createAllTables and in the 19 to 20 migration, so new and upgraded tables both validate.
        _columnsPlaces.put("notificationTypes", TableInfo.Column("notificationTypes", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaces: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaces: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaces: TableInfo = TableInfo("places", _columnsPlaces, _foreignKeysPlaces, _indicesPlaces)
        val _existingPlaces: TableInfo = read(connection, "places")
        if (!_infoPlaces.equals(_existingPlaces)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |places(com.ixtafen.weeronline.data.models.PlaceEntity).
              | Expected:
              |""".trimMargin() + _infoPlaces + """
              |
              | Found:
              |""".trimMargin() + _existingPlaces)
        }
        val _columnsWidgets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // widgetId is the sole primary key column (position 1); the place fields stored in a
        // widget row have no key position here, unlike in places.
        _columnsWidgets.put("widgetId", TableInfo.Column("widgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("isGps", TableInfo.Column("isGps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("trackingId", TableInfo.Column("trackingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("locationId", TableInfo.Column("locationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("lon", TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("continentId", TableInfo.Column("continentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("continentName", TableInfo.Column("continentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("countryId", TableInfo.Column("countryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("countryName", TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("adminName", TableInfo.Column("adminName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("isWinterSport", TableInfo.Column("isWinterSport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgets.put("notificationTypes", TableInfo.Column("notificationTypes", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWidgets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWidgets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWidgets: TableInfo = TableInfo("widgets", _columnsWidgets, _foreignKeysWidgets, _indicesWidgets)
        val _existingWidgets: TableInfo = read(connection, "widgets")
        if (!_infoWidgets.equals(_existingWidgets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |widgets(com.ixtafen.weeronline.data.widget.Widget).
              | Expected:
              |""".trimMargin() + _infoWidgets + """
              |
              | Found:
              |""".trimMargin() + _existingWidgets)
        }
        // Reached only when both tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Tracks changes to places and widgets only; the shadow-table and view maps are empty because
    // the schema has no FTS tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "places", "widgets")
  }

  public override fun clearAllTables() {
    // Deletes all rows from both tables; false tells Room there are no foreign keys to handle
    // during the clear.
    super.performClear(false, "places", "widgets")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can resolve
   * converter instances per DAO.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PlaceDao::class, PlaceDao_Impl.requiredConverters)
    _typeConvertersMap.put(WidgetDao::class, WidgetDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so the builder need not supply any spec instance; the 18 to 19 migration
   * creates its own AutoMigration18To19Spec.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The supplied spec map is not consulted; the two migrations are returned in version order, and
   * Room chains them to take a version 18 database to 20.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(WolDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(WolDatabase_AutoMigration_19_20_Impl())
    return _autoMigrations
  }

  public override fun placeDao(): PlaceDao = placeDaoDelegate.value

  public override fun widgetDao(): WidgetDao = widgetDaoDelegate.value

  public companion object {
    public const val DEFAULT_VALUE: Int = 0
  }
}
