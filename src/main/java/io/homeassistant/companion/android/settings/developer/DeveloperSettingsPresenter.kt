package io.homeassistant.companion.android.settings.developer

import android.content.IntentSender
import androidx.annotation.StringRes

interface DeveloperSettingsPresenter {

    /** What the Thread credentials sync led to: a Play services screen to launch, or a message. */
    sealed interface ThreadDebugResult {
        data class Launch(val intentSender: IntentSender) : ThreadDebugResult
        data class Message(@StringRes val message: Int) : ThreadDebugResult
    }

    suspend fun isWebViewDebugEnabled(): Boolean
    suspend fun setWebViewDebugEnabled(enabled: Boolean)
    suspend fun isLocationHistoryEnabled(): Boolean
    suspend fun setLocationHistoryEnabled(enabled: Boolean)

    /** True if the device can share Thread credentials at all. */
    fun appSupportsThread(): Boolean

    /** The ids of the registered servers, to choose the one to sync Thread credentials with. */
    suspend fun serverIds(): List<Int>

    suspend fun runThreadDebug(serverId: Int): ThreadDebugResult

    @StringRes
    fun onThreadIntentResult(ok: Boolean): Int
}
