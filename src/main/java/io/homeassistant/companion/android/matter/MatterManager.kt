package io.homeassistant.companion.android.matter

import android.content.IntentSender

interface MatterManager {

    /** True if this device can commission Matter devices for the app (not on Android Automotive). */
    fun appSupportsCommissioning(): Boolean

    /** True if the server can commission Matter devices: it is registered and the user is an admin. */
    suspend fun coreSupportsCommissioning(serverId: Int): Boolean

    /**
     * Starts commissioning a new device through Play services, which then hands it to
     * [MatterCommissioningService]. Throws the Play services ApiException if the device cannot.
     */
    suspend fun startNewCommissioningFlow(): IntentSender
}
