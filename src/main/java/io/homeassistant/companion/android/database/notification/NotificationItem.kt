package io.homeassistant.companion.android.database.notification

import androidx.room3.ColumnInfo
import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * A received notification; an id of 0 makes SQLite assign one.
 */
@Entity(tableName = "notification_history")
data class NotificationItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "received")
    val received: Long,
    @ColumnInfo(name = "message")
    val message: String,
    @ColumnInfo(name = "data")
    val data: String,
    @ColumnInfo(name = "source")
    val source: String,
    @ColumnInfo(name = "server_id")
    val serverId: Int?,
)
