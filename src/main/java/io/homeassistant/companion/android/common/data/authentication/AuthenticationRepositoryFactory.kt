/*
 * Builds an AuthenticationRepositoryImpl for one server id, taking the service and the server
 * manager from injected providers at creation time.
 */
package io.homeassistant.companion.android.common.data.authentication

import io.homeassistant.companion.android.common.data.LocalStorage
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationRepositoryImpl
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * ServerManager is held as a Provider and resolved on each create call instead of at injection.
 */
class AuthenticationRepositoryFactory @Inject constructor(
    private val authenticationService: SuspendProvider<AuthenticationService>,
    private val serverManager: Provider<ServerManager>,
    @Named("session") private val localStorage: LocalStorage,
    @Named("install_id") private val installId: SuspendProvider<String>,
) {
    /**
     * Each call returns a new repository. The session LocalStorage and the install-id supplier are
     * passed through unchanged.
     */
    suspend fun create(serverId: Int): AuthenticationRepository =
        AuthenticationRepositoryImpl(authenticationService(), serverManager.get(), serverId, localStorage, installId)
}
