/*
 * Looks up one setting value for a sensor and setting name, bound to placeholders 1 and 2, and
 * reads only column 0 of the first row.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun getSettingValueImpl(
    _connection: SQLiteConnection,
    _sql: String,
    sensorId: String,
    settingName: String,
): String? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sensorId)
        _argIndex = 2
        _stmt.bindText(_argIndex, settingName)

        var _result: String? = null
        if (_stmt.step()) {
            val _tmp: String?
            if (_stmt.isNull(0)) {
            _tmp = null
            } else {
            _tmp = _stmt.getText(0)
            }
            _result = _tmp
        }
        // Null means either that no row matched or that the stored value is NULL; callers cannot
        // tell which.
        return _result
    } finally {
        _stmt.close()
    }
}
