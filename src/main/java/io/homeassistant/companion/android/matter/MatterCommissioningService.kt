/*
 * Receives the device set up by the Play services commissioning flow as a setup PIN and has the
 * active server commission it without asking the user. The work runs on a main scope that
 * onDestroy cancels.
 */
package io.homeassistant.companion.android.matter

import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Gets the device that the commissioning flow of [MatterManager.startNewCommissioningFlow] set up,
 * as its setup PIN, and has the active server commission it on the network.
 */
@AndroidEntryPoint
class MatterCommissioningService : Hilt_MatterCommissioningService() {

    companion object {
        const val EXTRA_PIN = "pin"
    }

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var matterManager: MatterManager

    private val scope = MainScope()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra or a null intent yields -1, which the check below treats as no device.
        val pin = intent?.getLongExtra(EXTRA_PIN, -1L) ?: -1L
        scope.launch {
            val serverId = serverManager.getServer()?.id
            // Commissioning is attempted only when there is a PIN, an active server, and support
            // on that server. A failure of the call is swallowed.
            if (pin >= 0 && serverId != null && matterManager.coreSupportsCommissioning(serverId)) {
                runCatching { serverManager.webSocketRepository(serverId).commissionMatterDeviceOnNetwork(pin) }
            }
            // Stops the service only if this is the most recent start, so a later request keeps it
            // alive.
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
