/*
 * Implements LocalStorage on a SharedPreferences obtained from a suspend supplier, fetched on
 * Dispatchers.IO for each call. Reads go through read, which returns null for an absent key
 * instead of the type's default. Writes go through write, which opens one editor per call and
 * applies it with androidx edit.
 */
package io.homeassistant.companion.android.common.data

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [LocalStorage] kept in one [SharedPreferences] file; a null value removes the key. */
class LocalStorageImpl(private val sharedPreferences: suspend () -> SharedPreferences) : LocalStorage {

    /**
     * The supplier is invoked on every read and write, and whether it reuses one instance depends
     * on the supplier.
     */
    private suspend fun prefs() = withContext(Dispatchers.IO) { sharedPreferences() }

    /**
     * The contains check lets getLong or getInt return null for an absent key rather than the 0
     * passed as a default.
     */
    private suspend fun <T> read(key: String, get: SharedPreferences.() -> T): T? =
        prefs().let { if (it.contains(key)) it.get() else null }

    private suspend fun write(block: SharedPreferences.Editor.() -> Unit) = prefs().edit { block() }

    /**
     * SharedPreferences treats putString with null as a removal, which matches the null handling
     * of putLong and putInt.
     */
    override suspend fun putString(key: String, value: String?) = write { putString(key, value) }

    override suspend fun getString(key: String): String? = read(key) { getString(key, null) }

    override suspend fun putLong(key: String, value: Long?) =
        write { if (value == null) remove(key) else putLong(key, value) }

    override suspend fun getLong(key: String): Long? = read(key) { getLong(key, 0) }

    override suspend fun putInt(key: String, value: Int?) =
        write { if (value == null) remove(key) else putInt(key, value) }

    override suspend fun getInt(key: String): Int? = read(key) { getInt(key, 0) }

    override suspend fun putBoolean(key: String, value: Boolean) = write { putBoolean(key, value) }

    /**
     * A missing key reads as false.
     */
    override suspend fun getBoolean(key: String): Boolean = getBooleanOrNull(key) ?: false

    override suspend fun getBooleanOrNull(key: String): Boolean? = read(key) { getBoolean(key, false) }

    override suspend fun putStringSet(key: String, value: Set<String>) = write { putStringSet(key, value) }

    override suspend fun getStringSet(key: String): Set<String>? = read(key) { getStringSet(key, null) }

    override suspend fun remove(key: String) = write { remove(key) }
}
