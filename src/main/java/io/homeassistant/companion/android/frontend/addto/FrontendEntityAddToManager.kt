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
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put

/**
 * The "add to" actions the frontend offers for an entity: the home screen widgets that can show it, and the
 * Android Auto favourites of the active server (while it is not one already).
 */
class FrontendEntityAddToManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverManager: ServerManager,
    private val prefsRepository: PrefsRepository,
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

    /** The Android Auto favourite for [entityId] ("<serverId>-<entityId>"), null if there is none to add. */
    private suspend fun autoFavorite(entityId: String): String? {
        val serverId = serverManager.getServer()?.id ?: return null
        return "$serverId-$entityId".takeUnless { it in prefsRepository.getAutoFavorites() }
    }

    /** The actions for [entityId], as the frontend lists them; the app_payload comes back with the user's pick. */
    suspend fun getActions(entityId: String): JsonArray {
        val favorite = autoFavorite(entityId)
        return buildJsonArray {
            widgetsFor(entityId).forEach { type -> action(type.name, type.labelRes()) }
            if (favorite != null) action(AUTO_FAVORITE, commonR.string.add_to_android_auto_favorite)
        }
    }

    /** The event for the action the user picked, or null for a payload that was not offered. */
    suspend fun onAction(entityId: String, appPayload: String): FrontendEvent? {
        if (appPayload == AUTO_FAVORITE) {
            val favorite = autoFavorite(entityId) ?: return null
            prefsRepository.setAutoFavorites(prefsRepository.getAutoFavorites() + favorite)
            return FrontendEvent.ShowSnackbar(commonR.string.add_to_android_auto_success)
        }
        return widgetsFor(entityId).firstOrNull { it.name == appPayload }?.let { FrontendEvent.NavigateToWidgetConfig(entityId, it) }
    }

    private fun kotlinx.serialization.json.JsonArrayBuilder.action(payload: String, label: Int) = addJsonObject {
        put("enabled", true)
        put("name", context.getString(label))
        put("app_payload", payload)
    }

    private fun WidgetType.labelRes() = when (this) {
        WidgetType.ENTITY_STATE -> commonR.string.add_to_entity_widget
        WidgetType.MEDIA_PLAYER -> commonR.string.add_to_media_player_widget
        WidgetType.CAMERA -> commonR.string.add_to_camera_widget
        WidgetType.TODO -> commonR.string.add_to_todo_widget
    }

    private companion object {
        const val AUTO_FAVORITE = "ANDROID_AUTO_FAVORITE"
    }
}
