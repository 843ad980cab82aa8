/*
 * Binds a setting value, sensor id and setting name as text into a caller-supplied statement,
 * steps once and returns the changed-row count.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.room3.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

public suspend fun updateSettingValue(
    connection: SQLiteConnection,
    sql: String,
    value: String,
    sensorId: String,
    settingName: String,
): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, value)
        _argIndex = 2
        _stmt.bindText(_argIndex, sensorId)
        _argIndex = 3
        _stmt.bindText(_argIndex, settingName)
        _stmt.step()
        // The count is read on the connection before the finally block closes the statement.
        return getTotalChangedRows(connection)
    } finally {
        _stmt.close()
    }
}
