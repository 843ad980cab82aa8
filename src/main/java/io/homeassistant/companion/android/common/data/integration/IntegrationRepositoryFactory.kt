/*
 * Builds an IntegrationRepositoryImpl for one server id by combining a newly provided
 * IntegrationService and ServerManager with the device details and storage injected once. Each
 * create call resolves both providers again and returns a new repository. Repositories for
 * different ids share the same local storage, and the repository keeps them apart by prefixing its
 * keys with the server id.
 */
package io.homeassistant.companion.android.common.data.integration

import io.homeassistant.companion.android.common.data.LocalStorage
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationRepositoryImpl
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class IntegrationRepositoryFactory @Inject constructor(
    private val integrationService: SuspendProvider<IntegrationService>,
    private val serverManager: Provider<ServerManager>,
    @Named("integration") private val localStorage: LocalStorage,
    @Named("manufacturer") private val manufacturer: String,
    @Named("model") private val model: String,
    @Named("osVersion") private val osVersion: String,
    @Named("device_id") private val deviceId: String,
) {
    suspend fun create(serverId: Int): IntegrationRepository = IntegrationRepositoryImpl(
        integrationService(),
        serverManager.get(),
        serverId,
        localStorage,
        manufacturer,
        model,
        osVersion,
        deviceId,
    )
}
