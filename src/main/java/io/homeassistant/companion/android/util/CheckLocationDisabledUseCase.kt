package io.homeassistant.companion.android.util

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager
import javax.inject.Inject

/** True if location is off on the device while the app has location sensors allowed to use it. */
class CheckLocationDisabledUseCase @Inject constructor(
    private val context: Context,
    private val serverManager: ServerManager,
    private val managers: Set<@JvmSuppressWildcards SensorManager>,
) {
    suspend operator fun invoke(): Boolean {
        if (LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java)!!)) return false
        if (!serverManager.isRegistered()) return false
        return managers.any { manager ->
            manager.hasSensor(context) && manager.getAvailableSensors(context).any {
                Manifest.permission.ACCESS_FINE_LOCATION in manager.requiredPermissions(context, it.id) &&
                    manager.checkPermission(context, it.id)
            }
        }
    }
}
