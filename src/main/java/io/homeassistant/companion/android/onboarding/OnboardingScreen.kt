package io.homeassistant.companion.android.onboarding

import android.Manifest
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.compose.theme.HATextStyle
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckResult
import io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel
import io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel
import io.homeassistant.companion.android.onboarding.manualserver.ManualServerScreen
import io.homeassistant.companion.android.onboarding.manualserver.ManualServerViewModel
import io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel
import io.homeassistant.companion.android.onboarding.notifications.NotificationPermissionView
import io.homeassistant.companion.android.onboarding.sethomenetwork.SetHomeNetworkViewModel
import io.homeassistant.companion.android.websocket.WebsocketManager
import kotlinx.coroutines.launch

/** The onboarding steps in order: server address, login, device name, location, home network, notifications; then [onDone]. */
@Composable
fun OnboardingScreen(onBack: () -> Unit, onDone: () -> Unit) {
    var url by rememberSaveable { mutableStateOf<String?>(null) }
    var authCode by rememberSaveable { mutableStateOf<String?>(null) }
    // A failed registration used up the code: the next login gets fresh view models.
    var attempt by rememberSaveable { mutableIntStateOf(0) }
    var serverId by rememberSaveable { mutableStateOf<Int?>(null) }
    var step by rememberSaveable { mutableIntStateOf(0) }
    val serverUrl = url
    val code = authCode
    val id = serverId
    when {
        serverUrl == null -> {
            val viewModel: ManualServerViewModel = viewModel()
            val isUrlValid by viewModel.isServerUrlValid.collectAsState()
            ManualServerScreen(
                showDemoMode = false,
                onLoadDemoClick = {},
                onChangeUrl = viewModel::onServerUrlChange,
                onSubmit = { url = viewModel.serverUrl.value.trim() },
                onBack = onBack,
                initialUrl = viewModel.serverUrl.value,
                isUrlValid = isUrlValid,
            )
        }
        code == null -> {
            BackHandler { url = null }
            ConnectionScreen(onboardingViewModel("$attempt", ConnectionViewModel.URL to serverUrl)) { authCode = it }
        }
        id == null -> NameYourDeviceScreen(
            onboardingViewModel("$attempt", NameYourDeviceViewModel.URL to serverUrl, NameYourDeviceViewModel.AUTH_CODE to code),
            onRegistered = { serverId = it },
            onFailed = {
                attempt++
                authCode = null
            },
        )
        step == 0 -> LocationSharingStep(onboardingViewModel("", LocationSharingViewModel.SERVER_ID to id)) { step = 1 }
        step == 1 -> SetHomeNetworkStep(onboardingViewModel("", SetHomeNetworkViewModel.SERVER_ID to id)) { step = 2 }
        else -> NotificationPermissionView(onNext = onDone)
    }
}

/** The Hilt view model of the activity, its SavedStateHandle holding [args]. */
@Composable
private inline fun <reified VM : ViewModel> onboardingViewModel(key: String, vararg args: Pair<String, Any?>): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val extras = MutableCreationExtras((owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras)
    extras[DEFAULT_ARGS_KEY] = bundleOf(*args)
    return viewModel(key = "${VM::class.java.name}:$key:${args.toList()}", extras = extras)
}

@Composable
private fun ConnectionScreen(viewModel: ConnectionViewModel, onAuthCode: (String) -> Unit) {
    val authCode by viewModel.authCode.collectAsState()
    val check by viewModel.connectivityCheck.collectAsState()
    LaunchedEffect(authCode) { authCode?.let(onAuthCode) }
    Column {
        check?.steps?.filterIsInstance<ConnectivityCheckResult.Failure>()?.forEach {
            Text(stringResource(it.messageResId), Modifier.padding(16.dp))
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = viewModel.webViewClient
                    loadUrl(viewModel.authUrl)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
private fun NameYourDeviceScreen(viewModel: NameYourDeviceViewModel, onRegistered: (Int) -> Unit, onFailed: () -> Unit) {
    val name by viewModel.deviceName.collectAsState()
    var registering by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Step(R.string.name_your_device_title, R.string.name_your_device_content) {
        OutlinedTextField(
            value = name,
            onValueChange = viewModel::onDeviceNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.device_name)) },
            singleLine = true,
        )
        Button(
            onClick = {
                registering = true
                scope.launch {
                    try {
                        onRegistered(viewModel.register().also { WebsocketManager.restart(context) })
                    } catch (e: Exception) {
                        Toast.makeText(context, R.string.error_connection_failed, Toast.LENGTH_LONG).show()
                        onFailed()
                    }
                }
            },
            enabled = !registering && name.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.name_your_device_save)) }
    }
}

@Composable
private fun LocationSharingStep(viewModel: LocationSharingViewModel, onNext: () -> Unit) {
    val scope = rememberCoroutineScope()
    val answer = { share: Boolean -> scope.launch { viewModel.setLocationSharing(share).also { onNext() } } }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { answer(it) }
    Step(R.string.location_sharing_title, R.string.location_sharing_content) {
        Button(onClick = { launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.location_sharing_share))
        }
        TextButton(onClick = { answer(false) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.location_sharing_no_share)) }
    }
}

/** Offered only while the phone is on a Wi-Fi network. */
@Composable
private fun SetHomeNetworkStep(viewModel: SetHomeNetworkViewModel, onNext: () -> Unit) {
    val ssid = remember { viewModel.currentWifiSsid }
    val scope = rememberCoroutineScope()
    if (ssid == null) {
        LaunchedEffect(Unit) { onNext() }
        return
    }
    Step(R.string.set_home_network_title, R.string.set_home_network_content) {
        Text("${stringResource(R.string.set_home_network_wifi_name)}: $ssid")
        Button(onClick = { scope.launch { viewModel.setHomeNetwork().also { onNext() } } }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.set_home_network_next))
        }
        TextButton(onClick = onNext, Modifier.fillMaxWidth()) { Text(stringResource(R.string.skip)) }
    }
}

@Composable
private fun Step(@StringRes title: Int, @StringRes content: Int, actions: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(title), style = HATextStyle.headlineMedium)
        Text(stringResource(content))
        actions()
    }
}
