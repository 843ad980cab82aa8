/*
 * These are the Improv sheet's states, each holding what that state shows; FrontendImprovHandler
 * moves from one to the next.
 */
package io.homeassistant.companion.android.frontend.improv

import com.zennora.improv.DeviceState
import com.zennora.improv.ErrorState

/** What the Improv sheet shows while a device is set up over Bluetooth. */
sealed interface ImprovUIState {
    data class SearchingDevice(val deviceName: String) : ImprovUIState

    data class ConfiguringDevice(val deviceName: String, val deviceMac: String, val deviceScannedSsid: String?) :
        ImprovUIState

    data class Provisioning(val deviceName: String, val deviceMac: String, val state: DeviceState) : ImprovUIState

    data class Errored(val deviceName: String, val deviceMac: String, val error: ErrorState) : ImprovUIState

    /**
     * Comes from the repository's resultUri and is null when the device reported none.
     */
    data class Provisioned(val improvDiscoveredUri: String?) : ImprovUIState
}
