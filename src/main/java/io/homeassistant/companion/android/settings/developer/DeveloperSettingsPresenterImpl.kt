/*
 * Backs the developer settings screen. The WebView debugging and location history switches go
 * straight to the preferences repository. The Thread check goes through the Thread manager:
 * runThreadDebug first asks whether the chosen server supports Thread, then reads the preferred
 * dataset from the device. The caller gets either a dataset to launch or a string resource to
 * show, and onThreadIntentResult later turns that launch's outcome into a message.
 */
package io.homeassistant.companion.android.settings.developer

import android.util.Log
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsPresenter.ThreadDebugResult
import io.homeassistant.companion.android.thread.ThreadManager
import javax.inject.Inject

class DeveloperSettingsPresenterImpl @Inject constructor(
    private val prefsRepository: PrefsRepository,
    private val serverManager: ServerManager,
    private val threadManager: ThreadManager,
) : DeveloperSettingsPresenter {

    override suspend fun isWebViewDebugEnabled() = prefsRepository.isWebViewDebugEnabled()

    override suspend fun setWebViewDebugEnabled(enabled: Boolean) = prefsRepository.setWebViewDebugEnabled(enabled)

    override suspend fun isLocationHistoryEnabled() = prefsRepository.isLocationHistoryEnabled()

    override suspend fun setLocationHistoryEnabled(enabled: Boolean) = prefsRepository.setLocationHistoryEnabled(enabled)

    override fun appSupportsThread() = threadManager.appSupportsThread()

    /**
     * Only servers whose connection has a webhook id are offered; any other server is left out,
     * and with none the list is empty.
     */
    override suspend fun serverIds() = serverManager.servers().filter { it.connection.webhookId != null }.map { it.id }

    override suspend fun runThreadDebug(serverId: Int): ThreadDebugResult {
        // The server check comes first, so the device is not asked for credentials that the server
        // could not use.
        if (!threadManager.coreSupportsThread(serverId)) return ThreadDebugResult.Message(commonR.string.thread_debug_result_unsupported_server)
        return try {
            ThreadDebugResult.Launch(threadManager.getPreferredDatasetFromDevice())
        } catch (e: Exception) {
            // Any exception from reading the device's dataset is logged and becomes the error
            // message instead of reaching the caller.
            Log.w(TAG, "The device could not share its Thread credentials", e)
            ThreadDebugResult.Message(commonR.string.thread_debug_result_error)
        }
    }

    /**
     * ok true maps to the imported message and false to the none message.
     */
    override fun onThreadIntentResult(ok: Boolean) = if (ok) commonR.string.thread_debug_result_imported else commonR.string.thread_debug_result_none

    companion object {
        private const val TAG = "DeveloperSettings"
    }
}
