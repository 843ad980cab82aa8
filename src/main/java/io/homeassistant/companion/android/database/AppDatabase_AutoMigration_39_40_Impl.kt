/*
 * Adds show_title to entity_state_complications, the table name set by the 36 to 37 step, with
 * default 1, so existing complications start with the flag set.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_39_40_Impl : Migration(39, 40) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `entity_state_complications` ADD COLUMN `show_title` INTEGER NOT NULL DEFAULT 1",
        )
    }
}
