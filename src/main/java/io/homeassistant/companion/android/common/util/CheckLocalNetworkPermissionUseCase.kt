package io.homeassistant.companion.android.common.util

import android.content.Context
import android.os.Build
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

/**
 * Apps targeting Android 17 need a runtime permission to reach devices on the local network; it only
 * matters when a server has an internal URL.
 */
class CheckLocalNetworkPermissionUseCase @Inject constructor(
    private val context: Context,
    private val permissionChecker: PermissionChecker,
    private val serverManager: ServerManager,
) {
    /** True if the local network permission is missing while a server is reached on the local network. */
    suspend operator fun invoke(): Boolean {
        if (Build.VERSION.SDK_INT < LOCAL_NETWORK_SDK || permissionChecker.hasPermission(ACCESS_LOCAL_NETWORK)) return false
        if (context.applicationInfo.targetSdkVersion < LOCAL_NETWORK_SDK) return false
        return serverManager.servers().any { !it.connection.internalUrl.isNullOrBlank() }
    }

    companion object {
        private const val LOCAL_NETWORK_SDK = 37
        const val ACCESS_LOCAL_NETWORK = "android.permission.ACCESS_LOCAL_NETWORK"
    }
}
