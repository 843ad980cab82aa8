package io.homeassistant.companion.android.database.widget

/**
 * The row type of a home screen widget table; the widget base classes are generic over it.
 */
interface WidgetEntity<T : WidgetEntity<T>>
