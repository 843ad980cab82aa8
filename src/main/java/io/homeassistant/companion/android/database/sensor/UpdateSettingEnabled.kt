/*
 * Binds an enabled flag, sensor id and setting name into a caller-supplied statement, steps once
 * and returns getTotalChangedRows for that connection.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun updateSettingEnabled(
    connection: SQLiteConnection,
    sql: String,
    enabled: Boolean,
    sensorId: String,
    settingName: String,
): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        // SQLite has no boolean type, so true is bound as 1 and false as 0.
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, sensorId)
        _argIndex = 3
        _stmt.bindText(_argIndex, settingName)
        _stmt.step()
        return getTotalChangedRows(connection)
    } finally {
        _stmt.close()
    }
}
