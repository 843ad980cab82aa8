/*
 * Binds four positional arguments into a caller-supplied SQL statement: state and icon, which may
 * be null, the sensor id as text and the server id widened to a long. It steps the statement once
 * and returns nothing.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS")
public suspend fun updateLastSentStateAndIcon(
    connection: SQLiteConnection,
    sql: String,
    state: String?,
    icon: String?,
    sensorId: String,
    serverId: Int,
) {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        // A null state is bound as SQL NULL instead of text, and icon follows the same rule below.
        if (state == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, state)
        }
        _argIndex = 2
        if (icon == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindText(_argIndex, icon)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, sensorId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, serverId.toLong())
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
