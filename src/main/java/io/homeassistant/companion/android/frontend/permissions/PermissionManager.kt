package io.homeassistant.companion.android.frontend.permissions

import android.Manifest
import android.os.Build
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase
import io.homeassistant.companion.android.common.util.NotificationStatusProvider
import io.homeassistant.companion.android.common.util.PermissionChecker
import io.homeassistant.companion.android.database.settings.SettingsDao
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Runtime permissions the frontend screens need. A missing permission becomes a [pendingRequest] that the
 * screen asks the user for and answers with [onPermissionResult].
 */
class PermissionManager @Inject constructor(
    serverManager: ServerManager,
    settingsDao: SettingsDao,
    @Named("fcmSupport") private val fcmSupport: Boolean,
    private val notificationStatusProvider: NotificationStatusProvider,
    private val permissionChecker: PermissionChecker,
    private val checkLocalNetworkPermissionUseCase: CheckLocalNetworkPermissionUseCase,
    prefsRepository: PrefsRepository,
) {
    private val request = MutableStateFlow<List<String>?>(null)
    private var answer: CompletableDeferred<Map<String, Boolean>>? = null

    val pendingRequest: StateFlow<List<String>?> = request.asStateFlow()

    /** True once all [permissions] are granted, asking the user for the missing ones. */
    suspend fun requestPermissions(permissions: List<String>): Boolean {
        val missing = permissions.filterNot(permissionChecker::hasPermission)
        if (missing.isEmpty()) return true
        answer?.complete(emptyMap())
        val result = CompletableDeferred<Map<String, Boolean>>().also { answer = it }
        request.value = missing
        return missing.all { result.await()[it] == true }
    }

    fun onPermissionResult(results: Map<String, Boolean>) {
        request.value = null
        answer?.complete(results)
        answer = null
    }

    /**
     * Asks for what the app needs besides the page's own requests: notifications (pushed through Firebase)
     * when they are off, and the local network when a server is reached on it.
     */
    suspend fun requestAppPermissions() {
        if (fcmSupport && !notificationStatusProvider.areNotificationsEnabled() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            requestPermissions(listOf(Manifest.permission.POST_NOTIFICATIONS))
        }
        if (checkLocalNetworkPermissionUseCase()) {
            requestPermissions(listOf(CheckLocalNetworkPermissionUseCase.ACCESS_LOCAL_NETWORK))
        }
    }
}
