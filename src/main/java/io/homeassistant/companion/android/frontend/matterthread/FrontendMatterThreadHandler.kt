package io.homeassistant.companion.android.frontend.matterthread

import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.dialog.FrontendDialog
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import io.homeassistant.companion.android.matter.MatterManager
import io.homeassistant.companion.android.thread.ThreadManager
import javax.inject.Inject

/**
 * The frontend's Matter commissioning and Thread credentials requests: both run through Play services,
 * whose screen the host launches; a failure ends in a dialog.
 */
class FrontendMatterThreadHandler @Inject constructor(
    private val matterManager: MatterManager,
    private val threadManager: ThreadManager,
    private val dialogManager: FrontendDialogManager,
    externalBusRepository: FrontendExternalBusRepository,
    serverManager: ServerManager,
) {
    suspend fun onCommissionMatter(): FrontendEvent? =
        start(commonR.string.matter_commissioning_unavailable) { matterManager.startNewCommissioningFlow() }

    suspend fun onImportThreadCredentials(): FrontendEvent? =
        start(commonR.string.thread_debug_result_error) { threadManager.getPreferredDatasetFromDevice() }

    /** The launched Play services screen has finished. */
    fun onMatterThreadIntentResult() = dialogManager.dismiss()

    private suspend fun start(failure: Int, intentSender: suspend () -> android.content.IntentSender): FrontendEvent? {
        dialogManager.show(FrontendDialog.MatterThreadProgressDialog)
        return try {
            FrontendEvent.LaunchMatterThreadIntent(intentSender())
        } catch (e: Exception) {
            dialogManager.show(FrontendDialog.MatterThreadTerminalDialog(MatterThreadTerminal.Dialog(failure), dialogManager::dismiss))
            null
        }
    }
}
