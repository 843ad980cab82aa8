package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        // SQLite stores false as 0, so existing media player widgets start with showSource off.
        SQLite.execSQL(
            connection,
            "ALTER TABLE `mediaplayctrls_widgets` ADD COLUMN `showSource` INTEGER NOT NULL DEFAULT false",
        )
    }
}
