/*
 * Adds added to qs_tiles with default 1, so every tile stored before this step counts as added,
 * and the NOT NULL rule is met.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_32_33_Impl : Migration(32, 33) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `qs_tiles` ADD COLUMN `added` INTEGER NOT NULL DEFAULT 1",
        )
    }
}
