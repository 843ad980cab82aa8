/*
 * What tapping a widget does; rows store the constant name as text.
 */
package io.homeassistant.companion.android.database.widget

enum class WidgetTapAction {
    REFRESH,
    TOGGLE,
    OPEN,
}
