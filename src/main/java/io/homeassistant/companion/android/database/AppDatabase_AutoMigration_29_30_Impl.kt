/*
 * Adds a NOT NULL last_sent_icon column to sensors; ADD COLUMN needs a default, and every existing
 * sensor row receives the declared one.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_29_30_Impl : Migration(29, 30) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `sensors` ADD COLUMN `last_sent_icon` TEXT NOT NULL DEFAULT ''",
        )
    }
}
