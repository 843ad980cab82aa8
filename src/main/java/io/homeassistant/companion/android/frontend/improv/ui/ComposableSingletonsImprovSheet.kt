/*
 * Holds Compose content as lambdas stored in the vals of a singleton object, so each lambda is
 * created once and shared by every caller. The first two lambdas draw localized text labels. The
 * other five each render ImprovSheet for one fixed ImprovUIState. They pass empty callbacks, so
 * the sheet can be drawn in that state without a device or any state holder.
 */
package io.homeassistant.companion.android.frontend.improv.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennora.improv.DeviceState
import com.zennora.improv.ErrorState
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.frontend.improv.ImprovUIState

/**
 * Shared composable lambdas for the Improv sheet: the Wi-Fi field labels and the preview content for each state.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsImprovSheet {
    val lambda1 = @Composable {
        Text(text = stringResource(R.string.improv_wifi_ssid))
    }

    val lambda2 = @Composable {
        Text(text = stringResource(R.string.password))
    }

    /**
     * The BoxScope receiver means this must run inside a Box content block, even though the body
     * never uses the receiver.
     */
    val lambda3: @Composable BoxScope.() -> Unit = {
        val previewState = ImprovUIState.SearchingDevice(deviceName = "Smart Plug")
        ImprovSheet(
            uiState = previewState,
            onSendWifiCredentials = { _, _ -> },
            onImprovDialogDismiss = { },
            onRetry = { },
        )
    }

    val lambda4: @Composable BoxScope.() -> Unit = {
        val previewState = ImprovUIState.ConfiguringDevice(
            deviceName = "Smart Plug",
            deviceMac = "A1:B2:C3:D4:E5:F6",
            deviceScannedSsid = "Home Wi-Fi",
        )
        ImprovSheet(
            uiState = previewState,
            onSendWifiCredentials = { _, _ -> },
            onImprovDialogDismiss = { },
            onRetry = { },
        )
    }

    val lambda5: @Composable BoxScope.() -> Unit = {
        val previewState = ImprovUIState.Provisioning(
            deviceName = "Smart Plug",
            deviceMac = "A1:B2:C3:D4:E5:F6",
            state = DeviceState.PROVISIONING,
        )
        ImprovSheet(
            uiState = previewState,
            onSendWifiCredentials = { _, _ -> },
            onImprovDialogDismiss = { },
            onRetry = { },
        )
    }

    /**
     * Fixes the error to INVALID_RPC_PACKET, and onRetry does nothing, so pressing retry here
     * leaves the state unchanged.
     */
    val lambda6: @Composable BoxScope.() -> Unit = {
        val previewState = ImprovUIState.Errored(
            deviceName = "Smart Plug",
            deviceMac = "A1:B2:C3:D4:E5:F6",
            error = ErrorState.INVALID_RPC_PACKET,
        )
        ImprovSheet(
            uiState = previewState,
            onSendWifiCredentials = { _, _ -> },
            onImprovDialogDismiss = { },
            onRetry = { },
        )
    }

    /**
     * Passes a null improvDiscoveredUri, so this shows the Provisioned state with no discovered
     * address.
     */
    val lambda7: @Composable BoxScope.() -> Unit = {
        val previewState = ImprovUIState.Provisioned(improvDiscoveredUri = null)
        ImprovSheet(
            uiState = previewState,
            onSendWifiCredentials = { _, _ -> },
            onImprovDialogDismiss = { },
            onRetry = { },
        )
    }
}
