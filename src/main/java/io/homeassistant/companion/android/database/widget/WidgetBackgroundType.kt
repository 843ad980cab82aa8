/*
 * Background styles a widget can use; rows store the constant name.
 */
package io.homeassistant.companion.android.database.widget

enum class WidgetBackgroundType {
    DAYNIGHT,
    DYNAMICCOLOR,
    TRANSPARENT,
}
