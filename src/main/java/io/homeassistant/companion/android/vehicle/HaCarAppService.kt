package io.homeassistant.companion.android.vehicle

import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.validation.HostValidator
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ConnectionAvailabilityMonitor
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Shows the Android Auto favourites and toggles them when tapped. */
@AndroidEntryPoint
class HaCarAppService : Hilt_HaCarAppService() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var prefsRepository: PrefsRepository

    @Inject
    lateinit var entitiesForDisplayManager: EntitiesForDisplayManager

    @Inject
    lateinit var connectionAvailabilityMonitor: ConnectionAvailabilityMonitor

    override fun createHostValidator(): HostValidator =
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
            HostValidator.Builder(applicationContext).addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample).build()
        }

    override fun onCreateSession(): Session = object : Session() {
        override fun onCreateScreen(intent: Intent): Screen = FavoritesScreen(carContext)
    }

    private inner class FavoritesScreen(carContext: CarContext) : Screen(carContext) {
        private var favorites: List<Pair<Int, Entity>>? = null
        private var connected = true

        init {
            lifecycleScope.launch { load() }
        }

        private suspend fun load() {
            val byServer = prefsRepository.getAutoFavorites().mapNotNull { favorite ->
                favorite.split("-", limit = 2).takeIf { it.size == 2 }?.let { (serverId, entityId) -> serverId.toIntOrNull()?.let { it to entityId } }
            }.groupBy({ it.first }, { it.second })
            connected = byServer.keys.all { connectionAvailabilityMonitor.isConnectionAvailable(it) }
            favorites = if (!connected) {
                emptyList()
            } else {
                byServer.flatMap { (serverId, entityIds) ->
                    val entities = entitiesForDisplayManager.getEntitiesForDisplay(serverId).orEmpty().associateBy { it.entity.entityId }
                    entityIds.mapNotNull { id -> entities[id]?.let { serverId to it.entity } }
                }
            }
            invalidate()
        }

        override fun onGetTemplate(): Template {
            if (!connected) {
                return MessageTemplate.Builder(carContext.getString(R.string.aa_connection_error_message))
                    .setTitle(carContext.getString(R.string.aa_connection_error_title))
                    .setHeaderAction(Action.APP_ICON)
                    .build()
            }
            val template = ListTemplate.Builder().setTitle(carContext.getString(R.string.aa_favorites)).setHeaderAction(Action.APP_ICON)
            val loaded = favorites ?: return template.setLoading(true).build()
            val items = ItemList.Builder().setNoItemsMessage(carContext.getString(R.string.aa_favorites_summary))
            loaded.forEach { (serverId, entity) ->
                items.addItem(
                    Row.Builder()
                        .setTitle(entity.attributes["friendly_name"] as? String ?: entity.entityId)
                        .addText(entity.state)
                        .setOnClickListener { toggle(serverId, entity) }
                        .build(),
                )
            }
            return template.setSingleList(items.build()).build()
        }

        private fun toggle(serverId: Int, entity: Entity) {
            lifecycleScope.launch {
                runCatching {
                    serverManager.integrationRepository(serverId).callAction("homeassistant", "toggle", mapOf("entity_id" to entity.entityId))
                }
                load()
            }
        }
    }
}
