/*
 * Adds a background_type and a text_color column to the button, media player controls, static and
 * template widget tables, plus text_size on template widgets. Each step is a plain ADD COLUMN, so
 * existing rows keep their data and no table is rebuilt.
 */
package io.homeassistant.companion.android.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ktlint:standard:class-naming")
internal class AppDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
    public override suspend fun migrate(connection: SQLiteConnection) {
        // SQLite needs a default before it can add a NOT NULL column to a table that already has
        // rows, so every existing widget starts with 'DAYNIGHT' as its background type.
        connection.execSQL(
            "ALTER TABLE `button_widgets` ADD COLUMN `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT'",
        )
        // text_color is nullable and has no value, so existing rows read back as null.
        connection.execSQL("ALTER TABLE `button_widgets` ADD COLUMN `text_color` TEXT DEFAULT NULL")
        connection.execSQL(
            "ALTER TABLE `mediaplayctrls_widgets` ADD COLUMN `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT'",
        )
        connection.execSQL("ALTER TABLE `mediaplayctrls_widgets` ADD COLUMN `text_color` TEXT DEFAULT NULL")
        connection.execSQL(
            "ALTER TABLE `static_widget` ADD COLUMN `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT'",
        )
        connection.execSQL("ALTER TABLE `static_widget` ADD COLUMN `text_color` TEXT DEFAULT NULL")
        // Existing template widgets get a text size of 12.0; as with background_type, the NOT NULL
        // rule requires this default.
        connection.execSQL("ALTER TABLE `template_widgets` ADD COLUMN `text_size` REAL NOT NULL DEFAULT 12.0")
        connection.execSQL(
            "ALTER TABLE `template_widgets` ADD COLUMN `background_type` TEXT NOT NULL DEFAULT 'DAYNIGHT'",
        )
        connection.execSQL("ALTER TABLE `template_widgets` ADD COLUMN `text_color` TEXT DEFAULT NULL")
    }
}
