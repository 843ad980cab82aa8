/*
 * Runs the given SQL once with the sensor id bound to parameter 1, and closes the prepared
 * statement in a finally block, whatever the outcome.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal fun SQLiteConnection.clearSettingsStatement(_connection: SQLiteConnection, _sql: String, sensorId: String) {
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, sensorId)
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
