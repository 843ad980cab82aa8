/*
 * Adds four nullable user columns to servers: user_id and user_name as text, and user_is_owner and
 * user_is_admin as integers. All four default to NULL, so existing servers hold no user data until
 * something writes it, and no table rebuild is needed.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_38_39_Impl : Migration(38, 39) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `servers` ADD COLUMN `user_id` TEXT DEFAULT NULL",
        )
        connection.execSQL(
            "ALTER TABLE `servers` ADD COLUMN `user_name` TEXT DEFAULT NULL",
        )
        connection.execSQL(
            "ALTER TABLE `servers` ADD COLUMN `user_is_owner` INTEGER DEFAULT NULL",
        )
        connection.execSQL(
            "ALTER TABLE `servers` ADD COLUMN `user_is_admin` INTEGER DEFAULT NULL",
        )
    }
}
