/*
 * Adds showSource to mediaplayctrls_widgets; the NOT NULL column needs a default, and SQLite
 * stores the false literal as 0, so existing widgets start with it off.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `mediaplayctrls_widgets` ADD COLUMN `showSource` INTEGER NOT NULL DEFAULT false",
        )
    }
}
