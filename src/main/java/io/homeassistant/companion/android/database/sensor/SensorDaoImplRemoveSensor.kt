/*
 * Executes a write statement keyed by a sensor id and a server id, bound to placeholders 1 and 2.
 * A single step runs it, and finally always closes it.
 */
package io.homeassistant.companion.android.database.sensor

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun removeSensorImpl(
  _connection: SQLiteConnection,
  _sql: String,
  sensorId: String,
  serverId: Int,
) {
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindText(_argIndex, sensorId)
    _argIndex = 2
    _stmt.bindLong(_argIndex, serverId.toLong())
    _stmt.step()
  } finally {
    _stmt.close()
  }
}
