/*
 * Adds shouldVibrate to qs_tiles as NOT NULL with default 0, so existing tiles start with it off;
 * the 36 to 37 step later copies it into should_vibrate.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_34_35_Impl : Migration(34, 35) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `qs_tiles` ADD COLUMN `shouldVibrate` INTEGER NOT NULL DEFAULT 0",
        )
    }
}
