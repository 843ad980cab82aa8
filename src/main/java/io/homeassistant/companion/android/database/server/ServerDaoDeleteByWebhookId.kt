/*
 * Runs the given SQL once with the webhook id bound as text to its first parameter, closing the
 * statement when done.
 */
package io.homeassistant.companion.android.database.server

import androidx.sqlite.SQLiteConnection

@Suppress("ktlint:standard:function-naming")
internal suspend fun ServerDao_Impl.deleteServerByWebhookId(
    connection: SQLiteConnection,
    sql: String,
    webhookId: String,
) {
    connection.prepare(sql).use { statement ->
        var argIndex = 1
        // The id is bound as text, so any string is passed through unchanged, including an empty
        // one.
        statement.bindText(argIndex, webhookId)
        statement.step()
    }
}
