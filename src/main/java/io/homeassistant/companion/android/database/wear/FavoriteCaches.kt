/*
 * Room row of the favorite_cache table: a name and nullable icon, keyed by a string id the caller
 * supplies.
 */
package io.homeassistant.companion.android.database.wear

import androidx.annotation.Keep
import androidx.room3.Entity
import androidx.room3.PrimaryKey

@Keep
@Entity(tableName = "favorite_cache")
data class FavoriteCaches(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val name: String,
    val icon: String?,
)
