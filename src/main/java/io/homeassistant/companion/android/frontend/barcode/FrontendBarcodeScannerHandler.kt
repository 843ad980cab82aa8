/*
 * Bridges the scanner's outcomes and the frontend over the bus. Notices become an Information
 * dialog that the manager dismisses. A scan result or an abort is sent as a "command" message,
 * suspending until the bus has accepted it.
 */
package io.homeassistant.companion.android.frontend.barcode

import io.homeassistant.companion.android.frontend.dialog.FrontendDialog
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** The frontend's bar code requests: scan results go back over the bus, notices are shown as dialogs. */
class FrontendBarcodeScannerHandler @Inject constructor(
    private val externalBusRepository: FrontendExternalBusRepository,
    private val dialogManager: FrontendDialogManager,
) {
    /**
     * A later notice replaces any dialog already shown, since the manager holds only one.
     */
    fun onNotify(message: String) {
        dialogManager.show(FrontendDialog.Information(message, onDismiss = dialogManager::dismiss))
    }

    /**
     * rawValue and format are passed through as given; the page reads them from "payload".
     */
    suspend fun onScanResult(rawValue: String, format: String) = externalBusRepository.send(
        buildJsonObject {
            put("type", "command")
            put("command", "bar_code/scan_result")
            putJsonObject("payload") {
                put("rawValue", rawValue)
                put("format", format)
            }
        },
    )

    /**
     * The reason string is forwarded unchanged for the page to act on.
     */
    suspend fun onScanAborted(reason: String) = externalBusRepository.send(
        buildJsonObject {
            put("type", "command")
            put("command", "bar_code/aborted")
            putJsonObject("payload") { put("reason", reason) }
        },
    )
}
