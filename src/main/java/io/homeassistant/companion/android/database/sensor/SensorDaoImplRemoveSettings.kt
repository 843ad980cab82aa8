/*
 * Runs one statement for a sensor and several setting names in a single step, then closes it in
 * finally.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun removeSettingsImpl(
    _connection: SQLiteConnection,
    _sql: String,
    sensorId: String,
    settingNames: List<String>,
) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, sensorId)
      _argIndex = 2
      // Names fill placeholders from 2 onward in list order; for example, [a, b] binds 2 and 3. So
      // _sql needs one more placeholder than there are names.
      for (_item: String in settingNames) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
}
