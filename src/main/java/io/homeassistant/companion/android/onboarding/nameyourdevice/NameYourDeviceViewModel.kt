package io.homeassistant.companion.android.onboarding.nameyourdevice

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.authentication.ServerRegistrationRepository
import io.homeassistant.companion.android.common.data.integration.DeviceRegistration
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.AppVersion
import io.homeassistant.companion.android.common.util.MessagingTokenProvider
import io.homeassistant.companion.android.database.server.Server
import io.homeassistant.companion.android.database.server.ServerConnectionInfo
import io.homeassistant.companion.android.database.server.ServerUserInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Last onboarding step: the server at the url gets its session and this device registered under the chosen name. */
@HiltViewModel
class NameYourDeviceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serverManager: ServerManager,
    private val serverRegistrationRepository: ServerRegistrationRepository,
    private val appVersion: AppVersion,
    private val messagingTokenProvider: MessagingTokenProvider,
) : ViewModel() {
    private val url: String = checkNotNull(savedStateHandle[URL])
    private val authCode: String = checkNotNull(savedStateHandle[AUTH_CODE])

    private val _deviceName = MutableStateFlow(Build.MODEL)
    val deviceName: StateFlow<String> = _deviceName.asStateFlow()

    fun onDeviceNameChange(name: String) {
        _deviceName.value = name
    }

    /** Returns the new server's id; the server is removed again if the device registration fails. */
    suspend fun register(): Int {
        val session = serverRegistrationRepository.registerAuthorizationCode(url, authCode)
        val serverId = serverManager.addServer(
            Server(
                id = 0, _name = "", nameOverride = null, _version = null, deviceRegistryId = null, listOrder = -1,
                deviceName = deviceName.value,
                connection = ServerConnectionInfo(
                    externalUrl = url, internalUrl = null, cloudUrl = null, webhookId = null, secret = null,
                    cloudhookUrl = null, useCloud = false, internalSsids = emptyList(), internalEthernet = null,
                    internalVpn = null, prioritizeInternal = false, allowInsecureConnection = null,
                ),
                session = session,
                user = ServerUserInfo(id = null, name = null, isOwner = null, isAdmin = null, picturePath = null),
            ),
        )
        try {
            serverManager.integrationRepository(serverId).registerDevice(
                DeviceRegistration(
                    appVersion = appVersion.value,
                    deviceName = deviceName.value,
                    pushToken = messagingTokenProvider().takeIf { it.isNotBlank() },
                    // The app listens on the websocket push channel (WebsocketManager).
                    pushWebsocket = true,
                ),
            )
        } catch (e: Exception) {
            serverManager.removeServer(serverId)
            throw e
        }
        return serverId
    }

    companion object {
        const val URL = "url"
        const val AUTH_CODE = "authCode"
    }
}
