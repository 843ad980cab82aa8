package io.homeassistant.companion.android.frontend.navigation

/** The home screen widgets an entity can be added to from the frontend. */
enum class WidgetType {
    ENTITY_STATE,
    MEDIA_PLAYER,
    CAMERA,
    TODO,
}
