/*
 * Moves the schema from 19 to 20 by adding a non-null notificationTypes text column to places and
 * widgets; existing rows get '[]', an empty JSON list.
 */
package com.ixtafen.weeronline.data.persistence

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import androidx.sqlite.execSQL

public class WolDatabase_AutoMigration_19_20_Impl : Migration {
  public constructor() : super(19, 20)

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `places` ADD COLUMN `notificationTypes` TEXT NOT NULL DEFAULT '[]'")
    connection.execSQL("ALTER TABLE `widgets` ADD COLUMN `notificationTypes` TEXT NOT NULL DEFAULT '[]'")
  }
}
