/*
 * Typed lookup of configuration values by key, as string, boolean, long or ValueSource.
 */
package dalvatia.network.remoteconfig

import app.remoteconfig.ValueSource

interface RemoteConfig {
    fun getString(key: String): String

    fun getBoolean(key: String): Boolean

    fun getLong(key: String): Long

    fun getObject(key: String): ValueSource
}
