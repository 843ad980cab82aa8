/*
 * Manages the stored servers and hands out one authentication, integration, WebSocket and
 * connection state object per server. Each is created on first request and cached in maps guarded
 * by a mutex. Server records live in ServerDao, while the active server id sits in the session
 * LocalStorage. Calls that take SERVER_ID_ACTIVE resolve it to a real id before touching the
 * caches. Removing a server drops its cached objects, deletes its data from several stores and
 * clears the active pointer if it named that server.
 */
package io.homeassistant.companion.android.common.data.servers

import io.homeassistant.companion.android.common.data.LocalStorage
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepositoryFactory
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository
import io.homeassistant.companion.android.common.data.integration.IntegrationRepositoryFactory
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager.Companion.SERVER_ID_ACTIVE
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepositoryFactory
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.server.ServerDao
import io.homeassistant.companion.android.database.settings.SettingsDao
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ServerManagerImpl @Inject constructor(
    private val authenticationRepositoryFactory: AuthenticationRepositoryFactory,
    private val integrationRepositoryFactory: IntegrationRepositoryFactory,
    private val webSocketRepositoryFactory: WebSocketRepositoryFactory,
    private val serverConnectionStateProviderFactory: ServerConnectionStateProviderFactory,
    private val prefsRepository: PrefsRepository,
    private val serverDao: ServerDao,
    private val sensorRepository: SensorRepository,
    private val settingsDao: SettingsDao,
    private val mediaControlsDao: MediaControlsDao,
    @Named("session") private val localStorage: LocalStorage,
) : ServerManager {

    /**
     * Guards only the four maps; DAO and storage calls run outside it.
     */
    private val mutex = Mutex()
    /**
     * Keyed by resolved server id, never SERVER_ID_ACTIVE.
     */
    private val authenticationRepos = mutableMapOf<Int, AuthenticationRepository>()
    private val integrationRepos = mutableMapOf<Int, IntegrationRepository>()
    private val webSocketRepos = mutableMapOf<Int, WebSocketRepository>()
    private val connectionStateProviders = mutableMapOf<Int, ServerConnectionStateProvider>()

    override suspend fun servers(): List<Server> = serverDao.getAll()

    override suspend fun isRegistered(): Boolean = servers().any { it.isRegistered() }

    /**
     * The DAO's row id, narrowed to Int.
     */
    override suspend fun addServer(server: Server): Int = serverDao.add(server).toInt()

    /**
     * Falls back to the first server when no active id is stored or the stored id has no server.
     * Example: active_server holds 3 but server 3 is gone, so serverDao.get(3) is null and the
     * first server is returned.
     */
    override suspend fun getServer(id: Int): Server? {
        if (id != SERVER_ID_ACTIVE) return serverDao.get(id)
        return localStorage.getInt(PREF_ACTIVE_SERVER)?.let { serverDao.get(it) } ?: servers().firstOrNull()
    }

    override suspend fun getServer(webhookId: String): Server? = serverDao.get(webhookId)

    /**
     * Stores the id without checking that such a server exists.
     */
    override suspend fun activateServer(id: Int) {
        localStorage.putInt(PREF_ACTIVE_SERVER, id)
    }

    override suspend fun updateServer(server: Server) = serverDao.update(server)

    /**
     * Cached objects go first, and the WebSocket repository is shut down as it is dropped. Then
     * the server's media controls, sensors, settings and car favourites are removed. Example:
     * removing server 1 drops favourite 1-light.a but keeps 12-light.b, since the prefix tested is
     * 1- with its dash.
     */
    override suspend fun removeServer(id: Int) {
        mutex.withLock {
            authenticationRepos.remove(id)
            integrationRepos.remove(id)
            webSocketRepos.remove(id)?.shutdown()
            connectionStateProviders.remove(id)
        }
        mediaControlsDao.deleteByServerId(id)
        sensorRepository.removeServer(id)
        settingsDao.delete(id)
        // The car favourites are stored as "serverId-entityId".
        prefsRepository.setAutoFavorites(prefsRepository.getAutoFavorites().filterNot { it.startsWith("$id-") })
        // The server row goes after the data that refers to its id.
        serverDao.delete(id)
        // Clears the pointer only when it named this server; getServer() then falls back to the
        // first remaining server.
        if (localStorage.getInt(PREF_ACTIVE_SERVER) == id) localStorage.putInt(PREF_ACTIVE_SERVER, null)
    }

    /**
     * Resolves before locking, so the cache key is the real id; the three getters below follow the
     * same pattern.
     */
    override suspend fun authenticationRepository(serverId: Int): AuthenticationRepository {
        val id = resolve(serverId)
        // getOrPut under the lock creates at most one repository per id.
        return mutex.withLock { authenticationRepos.getOrPut(id) { authenticationRepositoryFactory.create(id) } }
    }

    override suspend fun integrationRepository(serverId: Int): IntegrationRepository {
        val id = resolve(serverId)
        return mutex.withLock { integrationRepos.getOrPut(id) { integrationRepositoryFactory.create(id) } }
    }

    override suspend fun webSocketRepository(serverId: Int): WebSocketRepository {
        val id = resolve(serverId)
        return mutex.withLock { webSocketRepos.getOrPut(id) { webSocketRepositoryFactory.create(id) } }
    }

    override suspend fun connectionStateProvider(serverId: Int): ServerConnectionStateProvider {
        val id = resolve(serverId)
        return mutex.withLock { connectionStateProviders.getOrPut(id) { serverConnectionStateProviderFactory.create(id) } }
    }

    /**
     * Throws IllegalStateException when SERVER_ID_ACTIVE is asked for and no server is stored.
     */
    private suspend fun resolve(serverId: Int): Int = if (serverId == SERVER_ID_ACTIVE) {
        getServer()?.id ?: throw IllegalStateException("No server")
    } else {
        serverId
    }

    /**
     * Needs a refresh token and a webhook id both set.
     */
    private fun Server.isRegistered() = session.refreshToken != null && connection.webhookId != null

    companion object {
        /**
         * Key of the active server id in the session storage.
         */
        private const val PREF_ACTIVE_SERVER = "active_server"
    }
}
