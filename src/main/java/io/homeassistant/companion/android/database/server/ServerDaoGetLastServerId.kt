/*
 * Reads the first column of the first row from a caller-supplied query as a nullable Int.
 */
package io.homeassistant.companion.android.database.server

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun getLastServerId(
    connection: SQLiteConnection,
    sql: String
): Int? {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        val _result: Int?
        if (_stmt.step()) {
            val _tmp: Int?
            if (_stmt.isNull(0)) {
                _tmp = null
            } else {
                _tmp = _stmt.getLong(0).toInt()
            }
            _result = _tmp
        } else {
            _result = null
        }
        return _result
    } finally {
        _stmt.close()
    }
}
