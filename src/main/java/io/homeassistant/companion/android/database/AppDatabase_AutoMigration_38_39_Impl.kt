package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_38_39_Impl : Migration(38, 39) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        // All four columns are nullable, so existing servers get NULL. For the INTEGER flags, NULL
        // stays distinct from 0.
        SQLite.execSQL(
            connection,
            "ALTER TABLE `servers` ADD COLUMN `user_id` TEXT DEFAULT NULL",
        )
        SQLite.execSQL(
            connection,
            "ALTER TABLE `servers` ADD COLUMN `user_name` TEXT DEFAULT NULL",
        )
        SQLite.execSQL(
            connection,
            "ALTER TABLE `servers` ADD COLUMN `user_is_owner` INTEGER DEFAULT NULL",
        )
        SQLite.execSQL(
            connection,
            "ALTER TABLE `servers` ADD COLUMN `user_is_admin` INTEGER DEFAULT NULL",
        )
    }
}
