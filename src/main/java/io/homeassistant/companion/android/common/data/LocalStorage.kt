/*
 * Defines a key-value storage contract with suspend reads and writes for strings, longs, ints,
 * booleans and string sets.
 */
package io.homeassistant.companion.android.common.data

interface LocalStorage {
    suspend fun putString(key: String, value: String?)
    suspend fun getString(key: String): String?
    suspend fun putLong(key: String, value: Long?)
    suspend fun getLong(key: String): Long?
    suspend fun putInt(key: String, value: Int?)
    suspend fun getInt(key: String): Int?
    suspend fun putBoolean(key: String, value: Boolean)
    suspend fun getBoolean(key: String): Boolean
    /**
     * Unlike getBoolean, this returns null for a missing key, which separates "never set" from a
     * stored false.
     */
    suspend fun getBooleanOrNull(key: String): Boolean?
    suspend fun putStringSet(key: String, value: Set<String>)
    suspend fun getStringSet(key: String): Set<String>?
    suspend fun remove(key: String)
}
