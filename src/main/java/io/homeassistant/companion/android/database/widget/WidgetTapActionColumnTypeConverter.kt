package io.homeassistant.companion.android.database.widget

import androidx.room3.ColumnTypeConverter

/**
 * Stores a tap action by its constant name.
 */
class WidgetTapActionColumnTypeConverter {
    @ColumnTypeConverter
    fun fromWidgetTapAction(value: WidgetTapAction): String = value.name

    @ColumnTypeConverter
    fun toWidgetTapAction(value: String): WidgetTapAction = WidgetTapAction.valueOf(value)
}
