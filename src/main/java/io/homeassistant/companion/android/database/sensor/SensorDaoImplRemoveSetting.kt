/*
 * Runs a statement with the sensor id in placeholder 1 and the setting name in placeholder 2,
 * steps it once and closes it in finally.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun removeSettingImpl(
    _connection: SQLiteConnection,
    _sql: String,
    sensorId: String,
    settingName: String,
) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sensorId)
        _argIndex = 2
        _stmt.bindText(_argIndex, settingName)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
