/*
 * Draws the Improv sheet for one ImprovUIState and reports the user's choices through three
 * callbacks; the only state it keeps is the typed credentials. The searching, provisioning and
 * error states show the device name with a status text, the configuring state shows Wi-Fi fields,
 * and the provisioned state shows a success text. Every state except Provisioned also gets a
 * cancel button that calls the dismiss callback.
 */
package io.homeassistant.companion.android.frontend.improv.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.zennora.improv.DeviceState
import com.zennora.improv.ErrorState
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.frontend.improv.ImprovUIState

@Composable
internal fun ImprovSheet(
    uiState: ImprovUIState,
    onSendWifiCredentials: (String, String) -> Unit,
    onImprovDialogDismiss: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        when (uiState) {
            is ImprovUIState.SearchingDevice -> {
                Text(uiState.deviceName, style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.improv_device_connecting))
            }
            is ImprovUIState.ConfiguringDevice -> {
                // rememberSaveable keeps the typed text across configuration changes. The scanned
                // SSID only seeds the field when this branch is first composed, and leaving the
                // branch (for example to Errored and back through retry) starts over from the new
                // state.
                var ssid by rememberSaveable { mutableStateOf(uiState.deviceScannedSsid.orEmpty()) }
                // The password field always starts empty and is never prefilled.
                var password by rememberSaveable { mutableStateOf("") }
                Text(stringResource(R.string.improv_wifi_title), style = MaterialTheme.typography.titleLarge)
                Text(uiState.deviceName)
                OutlinedTextField(ssid, { ssid = it }, label = ComposableSingletonsImprovSheet.lambda1, singleLine = true)
                OutlinedTextField(
                    password,
                    { password = it },
                    label = ComposableSingletonsImprovSheet.lambda2,
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
                // The button needs a non-blank network name, but an empty password is still sent.
                Button(onClick = { onSendWifiCredentials(ssid, password) }, enabled = ssid.isNotBlank()) {
                    Text(stringResource(R.string.ok))
                }
            }
            is ImprovUIState.Provisioning -> {
                Text(uiState.deviceName, style = MaterialTheme.typography.titleLarge)
                Text(stringResource(uiState.state.textRes()))
            }
            is ImprovUIState.Errored -> {
                Text(uiState.deviceName, style = MaterialTheme.typography.titleLarge)
                Text(stringResource(uiState.error.textRes()))
                Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
            }
            is ImprovUIState.Provisioned -> {
                Text(stringResource(R.string.improv_device_provisioned))
                Button(onClick = onImprovDialogDismiss) { Text(stringResource(R.string.ok)) }
            }
        }
        // Provisioned has its own OK button that dismisses, so the extra cancel button is left out
        // there.
        if (uiState !is ImprovUIState.Provisioned) {
            TextButton(onClick = onImprovDialogDismiss) { Text(stringResource(R.string.cancel)) }
        }
    }
}

/**
 * With no else branch, the when must cover every DeviceState constant, so a constant added to the
 * enum stops this from compiling until it gets a text.
 */
@StringRes
private fun DeviceState.textRes(): Int = when (this) {
    DeviceState.CONNECTING -> R.string.improv_device_connecting
    DeviceState.AUTHORIZATION_REQUIRED -> R.string.improv_device_authorization_required
    DeviceState.AUTHORIZED -> R.string.improv_device_authorized
    DeviceState.PROVISIONING -> R.string.improv_device_provisioning
    DeviceState.PROVISIONED -> R.string.improv_device_provisioned
}

/**
 * The same holds for ErrorState: each error gets its own text, and no else branch hides a new
 * constant.
 */
@StringRes
private fun ErrorState.textRes(): Int = when (this) {
    ErrorState.INVALID_RPC_PACKET -> R.string.improv_error_invalid_rpc_packet
    ErrorState.UNKNOWN_COMMAND -> R.string.improv_error_unknown_command
    ErrorState.UNABLE_TO_CONNECT -> R.string.improv_error_unable_to_connect
    ErrorState.NOT_AUTHORIZED -> R.string.improv_error_not_authorized
    ErrorState.UNKNOWN -> R.string.improv_error_unknown
}
