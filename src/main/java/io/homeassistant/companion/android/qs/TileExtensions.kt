/*
 * Runs each quick settings tile. While the tile is visible, a coroutine loads the tile's stored
 * row, shows the entity's current state and then follows its updates. A tap loads the row again
 * and calls the entity's action, first asking for an unlock when the row requires it. All of this
 * work runs on one main-thread scope that onDestroy cancels, and show() is where the system tile
 * gets written. Subclasses supply tileId.
 */
package io.homeassistant.companion.android.qs

import android.content.ComponentName
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.VibrationEffect
import android.os.Vibrator
import android.service.quicksettings.Tile
import android.widget.Toast
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.components.SingletonComponent
import io.github.selrerix.mdiicons.mdiIconOrNull
import io.github.selrerix.mdiicons.toBitmap
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.qs.TileDao
import io.homeassistant.companion.android.database.qs.TileEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive

/**
 * Base of the quick settings tiles: each tile shows the entity set up for its [tileId] (state, label
 * and icon) and calls the entity's action on a tap.
 */
@AndroidEntryPoint
abstract class TileExtensions : Hilt_TileExtensions() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TileExtensionsEntryPoint {
        fun serverManager(): ServerManager
        fun tileDao(): TileDao
    }

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var tileDao: TileDao

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later ones. Main is used
     * because these coroutines write the tile.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var listening: Job? = null

    abstract val tileId: String

    override fun onStartListening() {
        super.onStartListening()
        // Cancels any earlier listener, so two collectors never write the same tile.
        listening?.cancel()
        listening = scope.launch {
            val tile = tileDao.get(tileId)
            if (tile == null) {
                // With no stored row, the tile shows as unavailable with the not-set-up label.
                show(null, null)
                return@launch
            }
            val repository = serverManager.integrationRepository(tile.serverId)
            // A failed lookup shows the tile as unavailable instead of crashing the service.
            show(tile, runCatching { repository.getEntities()?.find { it.entityId == tile.entityId } }.getOrNull())
            // Collects until onStopListening cancels. An error in the update stream ends it
            // quietly, leaving the last shown state.
            runCatching { repository.getEntityUpdates(listOf(tile.entityId)).collect { show(tile, it) } }
        }
    }

    override fun onStopListening() {
        listening?.cancel()
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        scope.launch {
            val tile = tileDao.get(tileId)
            if (tile == null) {
                Toast.makeText(this@TileExtensions, commonR.string.tile_not_setup, Toast.LENGTH_SHORT).show()
            } else if (tile.authRequired && isLocked) {
                // unlockAndRun takes a plain Runnable, so the suspend press is launched again on
                // the scope once the device is unlocked.
                unlockAndRun { scope.launch { press(tile) } }
            } else {
                press(tile)
            }
        }
    }

    private suspend fun press(tile: TileEntity) {
        if (tile.shouldVibrate) getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        // The domain picks the action. For example, "script.morning" gives domain "script" and
        // action "turn_on", and "light.kitchen" gives "toggle". An id without a dot uses the whole
        // id as its domain.
        val domain = tile.entityId.substringBefore('.')
        val action = when (domain) {
            "button", "input_button" -> "press"
            "scene", "script" -> "turn_on"
            else -> "toggle"
        }
        runCatching {
            val repository = serverManager.integrationRepository(tile.serverId)
            repository.callAction(domain, action, mapOf("entity_id" to JsonPrimitive(tile.entityId)))
            // Reads the entity list again after the call, so the tile shows the new state without
            // waiting for an update.
            show(tile, repository.getEntities()?.find { it.entityId == tile.entityId })
        }.onFailure {
            // A failed action and a failed refresh both end here with the same message.
            Toast.makeText(this, commonR.string.tile_fetch_entity_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun show(tile: TileEntity?, entity: Entity?) {
        // qsTile is null while the service isn't bound to a tile, and nothing is drawn then.
        val qs = qsTile ?: return
        qs.label = tile?.label ?: getString(commonR.string.tile_not_setup)
        qs.subtitle = tile?.subtitle
        qs.state = when {
            // Unavailable covers a missing row, an entity that isn't found and the server's
            // "unavailable" state. Any state outside ACTIVE_STATES, such as "off", is shown as
            // inactive.
            tile == null || entity == null || entity.state == "unavailable" -> Tile.STATE_UNAVAILABLE
            entity.state in ACTIVE_STATES -> Tile.STATE_ACTIVE
            else -> Tile.STATE_INACTIVE
        }
        // The row's own icon name takes priority over the entity's icon attribute, and the
        // attribute is read only when the row has none. If the lookup gives null, the tile keeps
        // its current icon.
        val icon = (tile?.iconName ?: entity?.attributes?.get("icon") as? String)?.let(::mdiIconOrNull)
        if (icon != null) qs.icon = Icon.createWithBitmap(icon.toBitmap(this, 24, Color.WHITE))
        qs.updateTile()
    }

    override fun onDestroy() {
        // Cancels listening and any pending press together.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * tileIdOf needs a dot right before "Tile" and "Service" at the very end. For example,
     * "...qs.Tile12Service" gives "tile_12", while "...qs.MyTile12Service" or
     * "...qs.Tile12ServiceImpl" gives null.
     */
    companion object {
        /**
         * The states that show the tile as active. Matching is exact and case-sensitive, so "On"
         * would show as inactive.
         */
        private val ACTIVE_STATES = setOf("on", "open", "unlocked", "playing", "home")

        /** The slot ("tile_N") of a tile service, from its class name (TileNService). */
        fun tileIdOf(component: ComponentName): String? =
            Regex("""\.Tile(\d+)Service$""").find(component.className)?.let { "tile_${it.groupValues[1]}" }
    }
}
