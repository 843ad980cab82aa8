/*
 * Converts WidgetBackgroundType to and from text for Room; text that names no constant makes
 * valueOf throw IllegalArgumentException.
 */
package io.homeassistant.companion.android.database.widget

import androidx.room3.ColumnTypeConverter

/**
 * Stores a background type by its constant name.
 */
class WidgetBackgroundColumnTypeConverter {
    @ColumnTypeConverter
    fun fromWidgetBackgroundType(value: WidgetBackgroundType): String = value.name

    @ColumnTypeConverter
    fun toWidgetBackgroundType(value: String): WidgetBackgroundType = WidgetBackgroundType.valueOf(value)
}
