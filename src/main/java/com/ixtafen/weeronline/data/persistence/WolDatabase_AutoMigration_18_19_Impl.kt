/*
 * Rebuilds the places and widgets tables for the 18 to 19 schema step and drops the primaryKey
 * column that both carried. Each table is recreated under a temporary name, filled from the old
 * table by naming every kept column, then the old table is dropped and the new one renamed, since
 * SQLite cannot change a table's primary key in place. places gets a composite key of type, id and
 * name, while widgets keeps widgetId as its key. The spec's post-migrate hook runs last, once both
 * tables have their final form.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import androidx.sqlite.execSQL

public class WolDatabase_AutoMigration_18_19_Impl : Migration {
  public val callback: AutoMigration18To19Spec = AutoMigration18To19Spec()

  public constructor() : super(18, 19)

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_places` (`id` INTEGER NOT NULL, `trackingId` TEXT NOT NULL, `locationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `continentId` INTEGER NOT NULL, `continentName` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `countryName` TEXT NOT NULL, `timezone` TEXT NOT NULL, `adminName` TEXT, `isWinterSport` INTEGER NOT NULL, PRIMARY KEY(`type`, `id`, `name`))")
    // Every old row needs a distinct type, id and name here, or the insert fails on the new
    // primary key and the migration aborts.
    connection.execSQL("INSERT INTO `_new_places` (`id`,`trackingId`,`locationId`,`name`,`type`,`lat`,`lon`,`continentId`,`continentName`,`countryId`,`countryName`,`timezone`,`adminName`,`isWinterSport`) SELECT `id`,`trackingId`,`locationId`,`name`,`type`,`lat`,`lon`,`continentId`,`continentName`,`countryId`,`countryName`,`timezone`,`adminName`,`isWinterSport` FROM `places`")
    connection.execSQL("DROP TABLE `places`")
    connection.execSQL("ALTER TABLE `_new_places` RENAME TO `places`")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_widgets` (`widgetId` INTEGER NOT NULL, `isGps` INTEGER NOT NULL, `id` INTEGER NOT NULL, `trackingId` TEXT NOT NULL, `locationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `continentId` INTEGER NOT NULL, `continentName` TEXT NOT NULL, `countryId` INTEGER NOT NULL, `countryName` TEXT NOT NULL, `timezone` TEXT NOT NULL, `adminName` TEXT, `isWinterSport` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))")
    connection.execSQL("INSERT INTO `_new_widgets` (`widgetId`,`isGps`,`id`,`trackingId`,`locationId`,`name`,`type`,`lat`,`lon`,`continentId`,`continentName`,`countryId`,`countryName`,`timezone`,`adminName`,`isWinterSport`) SELECT `widgetId`,`isGps`,`id`,`trackingId`,`locationId`,`name`,`type`,`lat`,`lon`,`continentId`,`continentName`,`countryId`,`countryName`,`timezone`,`adminName`,`isWinterSport` FROM `widgets`")
    connection.execSQL("DROP TABLE `widgets`")
    connection.execSQL("ALTER TABLE `_new_widgets` RENAME TO `widgets`")
    callback.onPostMigrate(connection)
  }
}
