package io.homeassistant.companion.android.frontend.addto

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import io.homeassistant.companion.android.frontend.navigation.WidgetType
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import kotlinx.serialization.json.addJsonObject

/** The "add to" actions the frontend offers for an entity: the home screen widgets that can show it. */
class FrontendEntityAddToManager @Inject constructor(
    @ApplicationContext private val context: Context,
    serverManager: ServerManager,
    prefsRepository: PrefsRepository,
    @Named("isAutomotive") private val isAutomotive: Boolean,
) {
    private fun widgetsFor(entityId: String): List<WidgetType> {
        if (isAutomotive) return emptyList()
        return listOf(WidgetType.ENTITY_STATE) + when (entityId.substringBefore('.')) {
            "media_player" -> listOf(WidgetType.MEDIA_PLAYER)
            "camera", "image" -> listOf(WidgetType.CAMERA)
            "todo" -> listOf(WidgetType.TODO)
            else -> emptyList()
        }
    }

    /** The actions for [entityId], as the frontend lists them; the app_payload comes back with the user's pick. */
    fun getActions(entityId: String): JsonArray = buildJsonArray {
        widgetsFor(entityId).forEach { type ->
            addJsonObject {
                put("enabled", true)
                put("name", context.getString(type.labelRes()))
                put("app_payload", type.name)
            }
        }
    }

    /** The event for the action the user picked, or null for a payload that was not offered. */
    fun onAction(entityId: String, appPayload: String): FrontendEvent? =
        widgetsFor(entityId).firstOrNull { it.name == appPayload }?.let { FrontendEvent.NavigateToWidgetConfig(entityId, it) }

    private fun WidgetType.labelRes() = when (this) {
        WidgetType.ENTITY_STATE -> commonR.string.add_to_entity_widget
        WidgetType.MEDIA_PLAYER -> commonR.string.add_to_media_player_widget
        WidgetType.CAMERA -> commonR.string.add_to_camera_widget
        WidgetType.TODO -> commonR.string.add_to_todo_widget
    }
}
