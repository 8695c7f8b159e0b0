package com.ixtafen.weeronline.cache

/**
 * @class LocalCache
 * Cache or storage layer must implement this interface.
 */
interface LocalCache {

    /**
     * Get String preference
     * @param key String
     * @param defaultValue String?
     * @return String?
     */
    fun getStringPreference(key: String, defaultValue: String? = null): String?

    /**
     * Put String preference
     * @param key String
     */
    fun putStringPreference(key: String, value: String?)

    /**
     * Get String list preference
     * @param key String
     * @return List<String>
     */
    fun getStringListPreference(key: String): List<String>

    /**
     * Put string list preference
     * @param key String
     * @param value List<T>
     */
    fun <T> putStringListPreference(key: String, value: List<T>)

    /**
     * Get int preference
     * @param key String
     * @param defaultValue Int
     * @return Int
     */
    fun getIntPreference(key: String, defaultValue: Int = 0): Int


    /**
     * Put int preference
     * @param key String
     * @param value Int
     */
    fun putIntPreference(key: String, value: Int)


    /**
     * Get long preference
     * @param key String
     * @param defaultValue Long
     * @return Long
     */
    fun getLongPreference(key: String, defaultValue: Long = 0): Long


    /**
     * Put long preference
     * @param key String
     * @param value Long
     */
    fun putLongPreference(key: String, value: Long)


    /**
     * Get boolean preference
     * @param key String
     * @param defaultValue Boolean
     * @return Boolean
     */
    fun getBooleanPreference(key: String, defaultValue: Boolean = false): Boolean

    /**
     * Put boolean preference
     * @param key String
     * @param value Boolean
     */
    fun putBooleanPreference(key: String, value: Boolean)

    /**
     * Remove preference
     * @param key String
     */
    fun removePreference(key: String)
}
