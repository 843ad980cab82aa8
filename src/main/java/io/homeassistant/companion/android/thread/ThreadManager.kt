package io.homeassistant.companion.android.thread

import android.content.IntentSender

interface ThreadManager {

    /** True if this device can share its Thread credentials with the app (not on Android Automotive). */
    fun appSupportsThread(): Boolean

    /** True if the server can take Thread credentials: it is registered and the user is an admin. */
    suspend fun coreSupportsThread(serverId: Int): Boolean

    /**
     * Asks the device for its Thread credentials; the user confirms the sharing through the returned
     * IntentSender. Throws the Play services ApiException if the device cannot share them.
     */
    suspend fun getPreferredDatasetFromDevice(): IntentSender
}
