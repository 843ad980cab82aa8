/*
 * Start-up checks composed next to the frontend. They show a toast when Play services are
 * unavailable, ask for local network access when the use case says it is needed, and show a dialog
 * offering the location settings when location is off. The checks run once, in the activity's
 * lifecycle scope, and the saveable flags keep them from running again after recreation.
 */
package io.homeassistant.companion.android.launch

import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase
import io.homeassistant.companion.android.util.CheckLocationDisabledUseCase
import io.homeassistant.companion.android.util.PlayServicesAvailability
import kotlinx.coroutines.launch

/** Once a server opens: warns when Play services are missing or location is off while location sensors need it, and asks for local network access where needed. */
@Composable
fun LaunchChecks(
    playServicesAvailability: PlayServicesAvailability,
    checkLocationDisabled: CheckLocationDisabledUseCase,
    checkLocalNetworkPermission: CheckLocalNetworkPermissionUseCase,
) {
    val context = LocalContext.current
    // Saved across recreation, so a rotated activity does not repeat the checks or the toast.
    var checked by rememberSaveable { mutableStateOf(false) }
    // Saved too, so an open location dialog survives rotation.
    var locationDisabled by rememberSaveable { mutableStateOf(false) }
    // The grant result is not used; only the system prompt matters here.
    val localNetwork = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    // Once per start, in the activity's scope; the answers are kept across recreation.
    remember {
        // remember runs this block only on the first composition, and the checked flag skips it on
        // later creations.
        if (!checked) {
            (context as LifecycleOwner).lifecycleScope.launch {
                if (!playServicesAvailability.isAvailable()) {
                    Toast.makeText(context, R.string.play_services_unavailable_full_flavor, Toast.LENGTH_LONG).show()
                }
                if (checkLocalNetworkPermission()) localNetwork.launch(CheckLocalNetworkPermissionUseCase.ACCESS_LOCAL_NETWORK)
                // Read after the permission request is launched, so the dialog can appear while
                // the system prompt is still up.
                locationDisabled = checkLocationDisabled()
                checked = true
            }
        }
    }
    // Each way out clears the flag; only the OK button also opens the system location settings.
    if (locationDisabled) {
        AlertDialog(
            onDismissRequest = { locationDisabled = false },
            title = { Text(stringResource(R.string.location_disabled_title)) },
            text = { Text(stringResource(R.string.location_disabled_dialog_message)) },
            confirmButton = {
                TextButton(onClick = {
                    locationDisabled = false
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { locationDisabled = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}
