/*
 * Runs the given SQL once on the connection, with the server id bound to its first parameter, and
 * closes the statement afterward.
 */
package io.homeassistant.companion.android.database.server

import androidx.sqlite.SQLiteConnection

@Suppress("ktlint:standard:function-naming")
internal suspend fun ServerDao_Impl.deleteServerById(
    connection: SQLiteConnection,
    sql: String,
    id: Int,
) {
    // The use block closes the prepared statement even if binding or stepping throws.
    connection.prepare(sql).use { statement ->
        var argIndex = 1
        // Parameter positions start at 1. The Int id is widened to Long because bindLong takes a
        // Long.
        statement.bindLong(argIndex, id.toLong())
        statement.step()
    }
}
