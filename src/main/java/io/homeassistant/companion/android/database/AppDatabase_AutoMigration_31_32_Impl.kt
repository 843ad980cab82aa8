/*
 * Adds require_authentication to button_widgets; the NOT NULL column gets default 0, so existing
 * button widgets start with it off.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_31_32_Impl : Migration(31, 32) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `button_widgets` ADD COLUMN `require_authentication` INTEGER NOT NULL DEFAULT 0",
        )
    }
}
