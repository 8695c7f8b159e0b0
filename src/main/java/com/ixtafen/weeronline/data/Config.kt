/*
 * Holds fixed paging defaults and the places database's name, schema version and table names.
 */
package com.ixtafen.weeronline.data

internal object Config {

    const val DEFAULT_OFFSET = 0

    const val DEFAULT_LIMIT = 10

    object DB {
        const val DB_NAME = "places.db"
        const val DB_VERSION = 20

        const val TABLE_PLACES = "places"
        const val TABLE_WIDGETS = "widgets"
    }
}
