/*
 * Binds state and icon, which may be null, plus the sensor id as text to three positional
 * placeholders of a caller-supplied statement. It steps once and closes the statement in finally.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS")
public suspend fun updateLastSentStatesAndIcons(
    connection: SQLiteConnection,
    sql: String,
    state: String?,
    icon: String?,
    sensorId: String,
) {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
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
        // Unlike the setting updates, this does not read back a changed-row count after stepping.
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
