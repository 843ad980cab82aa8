/*
 * Adds authRequired to qs_tiles with default 0 for existing tiles; the 36 to 37 step later copies
 * it into auth_required.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_35_36_Impl : Migration(35, 36) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `qs_tiles` ADD COLUMN `authRequired` INTEGER NOT NULL DEFAULT 0",
        )
    }
}
