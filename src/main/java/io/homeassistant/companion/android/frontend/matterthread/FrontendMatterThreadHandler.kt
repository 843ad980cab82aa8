package io.homeassistant.companion.android.frontend.matterthread

import android.app.Activity
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.dialog.FrontendDialog
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import io.homeassistant.companion.android.matter.MatterManager
import io.homeassistant.companion.android.thread.ThreadManager
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject

/**
 * The frontend's Matter commissioning and Thread credentials requests: both run through Play services,
 * whose screen the host launches; the page gets the outcome under its message id, and a failure ends in a dialog.
 */
class FrontendMatterThreadHandler @Inject constructor(
    private val matterManager: MatterManager,
    private val threadManager: ThreadManager,
    private val dialogManager: FrontendDialogManager,
    private val externalBusRepository: FrontendExternalBusRepository,
    serverManager: ServerManager,
) {
    private var pendingId: Int? = null

    suspend fun onCommissionMatter(id: Int?): FrontendEvent? =
        start(id, commonR.string.matter_commissioning_unavailable) { matterManager.startNewCommissioningFlow() }

    suspend fun onImportThreadCredentials(id: Int?): FrontendEvent? =
        start(id, commonR.string.thread_debug_result_error) { threadManager.getPreferredDatasetFromDevice() }

    /**
     * The launched Play services screen has finished: a commissioned device went on to the server through
     * MatterCommissioningService; a cancelled or failed flow is said in a dialog. The page gets the outcome.
     */
    suspend fun onMatterThreadIntentResult(resultCode: Int) {
        val success = resultCode == Activity.RESULT_OK
        if (success) dialogManager.dismiss() else fail(commonR.string.matter_commissioning_cancelled)
        answer(success)
    }

    private suspend fun start(id: Int?, failure: Int, intentSender: suspend () -> android.content.IntentSender): FrontendEvent? {
        pendingId = id
        dialogManager.show(FrontendDialog.MatterThreadProgressDialog)
        return try {
            FrontendEvent.LaunchMatterThreadIntent(intentSender())
        } catch (e: Exception) {
            fail(failure)
            answer(false)
            null
        }
    }

    private fun fail(message: Int) =
        dialogManager.show(FrontendDialog.MatterThreadTerminalDialog(MatterThreadTerminal.Dialog(message), dialogManager::dismiss))

    private suspend fun answer(success: Boolean) {
        pendingId?.let { externalBusRepository.sendResult(it, buildJsonObject { }, success) }
        pendingId = null
    }
}
