/*
 * Drives onboarding as one composable state machine. A few saved fields (chosen URL, manual mode,
 * auth code, registered server id, a step counter and an attempt count) decide which screen shows,
 * and each screen's callback fills in the next field. The first unmet condition in
 * OnboardingScreen's when wins, so clearing a field, as back does with the URL, returns to an
 * earlier screen. View models come from the current store owner, keyed by their arguments, so a
 * new URL, attempt or server gets a fresh instance with those arguments in its SavedStateHandle.
 */
package io.homeassistant.companion.android.onboarding

import android.Manifest
import android.os.Build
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
import dagger.hilt.android.lifecycle.withCreationCallback
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModel
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModelFactory
import io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel
import io.homeassistant.companion.android.onboarding.manualserver.ManualServerScreen
import io.homeassistant.companion.android.onboarding.manualserver.ManualServerViewModel
import io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel
import io.homeassistant.companion.android.onboarding.notifications.NotificationPermissionView
import io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryViewModel
import io.homeassistant.companion.android.onboarding.sethomenetwork.SetHomeNetworkViewModel
import io.homeassistant.companion.android.websocket.WebsocketManager
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The onboarding steps in order: servers found on the network (or the address typed), login, device name, plain http
 * allowed or not, location (where the device can track it), home network, notifications; then [onDone].
 */
@Composable
fun OnboardingScreen(onBack: () -> Unit, onDone: () -> Unit, hasLocationTrackingSupport: Boolean = true) {
    // Saved state survives recreation, so a rotated screen resumes at the same point.
    var manual by rememberSaveable { mutableStateOf(false) }
    var url by rememberSaveable { mutableStateOf<String?>(null) }
    var authCode by rememberSaveable { mutableStateOf<String?>(null) }
    // A failed registration used up the code: the next login gets fresh view models.
    var attempt by rememberSaveable { mutableIntStateOf(0) }
    var serverId by rememberSaveable { mutableStateOf<Int?>(null) }
    // Counts the steps after registration: 0 secure connection, 1 location sharing, 2 home
    // network, 3 and up notifications.
    var step by rememberSaveable { mutableIntStateOf(0) }
    // Delegated state cannot be smart-cast, so the values are copied to locals for the null checks
    // below.
    val serverUrl = url
    val code = authCode
    val id = serverId
    // Each branch assumes the ones above it are settled, which is what lets serverUrl, code and id
    // be used as non-null further down.
    when {
        // viewModel() with no key gives a single discovery view model for the whole flow.
        serverUrl == null && !manual -> ServerDiscoveryStep(viewModel(), onPick = { url = it }, onManual = { manual = true })
        serverUrl == null -> {
            // Back leaves manual mode for discovery; the submitted address is trimmed, and setting
            // it ends this branch.
            val viewModel: ManualServerViewModel = viewModel()
            val isUrlValid by viewModel.isServerUrlValid.collectAsState()
            ManualServerScreen(
                showDemoMode = false,
                onLoadDemoClick = {},
                onChangeUrl = viewModel::onServerUrlChange,
                onSubmit = { url = viewModel.serverUrl.value.trim() },
                onBack = { manual = false },
                initialUrl = viewModel.serverUrl.value,
                isUrlValid = isUrlValid,
            )
        }
        code == null -> {
            // Back clears the URL and returns to discovery or the manual screen, whichever was
            // used, since manual is left as it was.
            BackHandler { url = null }
            // Keyed by attempt and URL, so a new address or a failed registration gets a new
            // login.
            ConnectionScreen(onboardingViewModel("$attempt", ConnectionViewModel.URL to serverUrl)) { authCode = it }
        }
        // Success records the server id. Failure increments attempt and clears the code, sending
        // the user back to a login with a new ConnectionViewModel.
        id == null -> NameYourDeviceScreen(
            onboardingViewModel("$attempt", NameYourDeviceViewModel.URL to serverUrl, NameYourDeviceViewModel.AUTH_CODE to code),
            onRegistered = { serverId = it },
            onFailed = {
                attempt++
                authCode = null
            },
        )
        // Shown only for an address that parses as plain http; one that does not parse skips it,
        // since null == false is false. Example: for an https server at step 0 this is skipped and
        // location sharing shows.
        step == 0 && serverUrl.toHttpUrlOrNull()?.isHttps == false -> SecureConnectionStep(secureConnectionViewModel(id)) { step = 1 }
        // Also reached from step 0 when the secure step was skipped. Without location tracking
        // support, flow falls through to the home network.
        step <= 1 && hasLocationTrackingSupport -> LocationSharingStep(onboardingViewModel("", LocationSharingViewModel.SERVER_ID to id)) { step = 2 }
        // The home network step sets step 3, which matches no branch above, so notifications show
        // next.
        step <= 2 -> SetHomeNetworkStep(onboardingViewModel("", SetHomeNetworkViewModel.SERVER_ID to id), serverUrl) { step = 3 }
        else -> NotificationPermissionView(onNext = onDone)
    }
}

/** The Hilt view model of the activity, its SavedStateHandle holding [args]. */
@Composable
private inline fun <reified VM : ViewModel> onboardingViewModel(key: String, vararg args: Pair<String, Any?>): VM {
    // Needs a store owner that also provides a default factory and extras; otherwise the check or
    // the cast throws.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // A copy of the owner's extras, so the args added below do not leak into other view models.
    val extras = MutableCreationExtras((owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras)
    extras[DEFAULT_ARGS_KEY] = bundleOf(*args)
    // The key joins the class name, the caller key and the args; Pair prints as (a, b), so key 0
    // with one URL arg ends in :0:[(key, url)]. Any change in key or args makes viewModel create a
    // new instance instead of returning the stored one.
    return viewModel(key = "${VM::class.java.name}:$key:${args.toList()}", extras = extras)
}

@Composable
private fun secureConnectionViewModel(serverId: Int): LocationForSecureConnectionViewModel {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) as HasDefaultViewModelProviderFactory
    // The server id reaches the view model through its assisted factory, not through
    // SavedStateHandle; there is one instance per server id.
    val extras = owner.defaultViewModelCreationExtras.withCreationCallback<LocationForSecureConnectionViewModelFactory> { it.create(serverId) }
    return viewModel(key = "secure:$serverId", extras = extras)
}

/** Servers announcing themselves on the local network; "manual" goes to the address screen. */
@Composable
private fun ServerDiscoveryStep(viewModel: ServerDiscoveryViewModel, onPick: (String) -> Unit, onManual: () -> Unit) {
    // Recomposes as servers are found; each button chooses that server's URL.
    val found by viewModel.discoveredInstances.collectAsState()
    Step(R.string.searching_home_network, R.string.server_discovery_no_server_info) {
        found.forEach { server ->
            TextButton(onClick = { onPick(server.url) }, Modifier.fillMaxWidth()) { Text("${server.name}: ${server.url}") }
        }
        Button(onClick = onManual, Modifier.fillMaxWidth()) { Text(stringResource(R.string.manual_setup)) }
    }
}

/** For a plain http address: use it only on the home network (which needs the location to know the network), or everywhere. */
@Composable
private fun SecureConnectionStep(viewModel: LocationForSecureConnectionViewModel, onNext: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Saves the answer, then advances only after the save returns.
    val answer = { allow: Boolean -> scope.launch { viewModel.allowInsecureConnection(allow).also { onNext() } } }
    // The permission result is ignored: the secure choice always saves false.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { answer(false) }
    Step(R.string.location_secure_connection_title, R.string.location_secure_connection_content_http) {
        Text(stringResource(R.string.location_secure_connection_content_location))
        Button(onClick = { launcher.launch(FOREGROUND_LOCATION) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.connection_security_most_secure))
        }
        // Saves true without any permission request.
        TextButton(onClick = { answer(true) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.connection_security_less_secure)) }
    }
}

/**
 * Coarse and fine location are asked for together; fine is the one location sharing checks.
 */
private val FOREGROUND_LOCATION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

@Composable
private fun ConnectionScreen(viewModel: ConnectionViewModel, onAuthCode: (String) -> Unit) {
    val authCode by viewModel.authCode.collectAsState()
    val check by viewModel.connectivityCheck.collectAsState()
    // Runs again only when the code changes, so each non-null code is passed up once.
    LaunchedEffect(authCode) { authCode?.let(onAuthCode) }
    Column {
        // Failed connectivity checks are listed above the login page.
        check?.steps?.filterIsInstance<ConnectivityCheckResult.Failure>()?.forEach {
            Text(stringResource(it.messageResId), Modifier.padding(16.dp))
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // The factory runs once per view, so the auth page loads once and is not
                    // reloaded on recomposition.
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
    // Disables the button once registration starts so it is not sent twice. It is not saved, so it
    // resets if the screen is recreated.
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
                        // The websocket restarts before the id is reported; any exception shows an
                        // error toast and calls onFailed.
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
    // Saves the choice, then moves on after the save returns.
    val answer = { share: Boolean -> scope.launch { viewModel.setLocationSharing(share).also { onNext() } } }
    // The location sensors it turns on also run in the background, which Android grants only in a request of its own.
    val background = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { answer(true) }
    // No fine location means no sharing. From Android 10, background location is requested next
    // and sharing is saved as on whatever the answer; below Android 10, fine location is enough.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        when {
            granted[Manifest.permission.ACCESS_FINE_LOCATION] != true -> answer(false)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> background.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else -> answer(true)
        }
    }
    Step(R.string.location_sharing_title, R.string.location_sharing_content) {
        Button(onClick = { launcher.launch(FOREGROUND_LOCATION) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.location_sharing_share))
        }
        TextButton(onClick = { answer(false) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.location_sharing_no_share)) }
    }
}

/** Offered only while the phone is on a Wi-Fi network, with the address to use there. */
@Composable
private fun SetHomeNetworkStep(viewModel: SetHomeNetworkViewModel, serverUrl: String, onNext: () -> Unit) {
    // Read once and remembered, so the screen does not change if the network changes while it
    // shows.
    val ssid = remember { viewModel.currentWifiSsid }
    // Starts as the onboarding address and can be edited to the address used on the home network.
    var internalUrl by rememberSaveable { mutableStateOf(serverUrl) }
    val scope = rememberCoroutineScope()
    if (ssid == null) {
        // Advances in an effect after composition instead of changing state while composing.
        LaunchedEffect(Unit) { onNext() }
        return
    }
    Step(R.string.set_home_network_title, R.string.set_home_network_content) {
        Text("${stringResource(R.string.set_home_network_wifi_name)}: $ssid")
        OutlinedTextField(
            value = internalUrl,
            onValueChange = { internalUrl = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.pref_connection_internal)) },
            singleLine = true,
        )
        // Saves the edited address, then advances; skip advances without saving.
        Button(onClick = { scope.launch { viewModel.setHomeNetwork(internalUrl).also { onNext() } } }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.set_home_network_next))
        }
        TextButton(onClick = onNext, Modifier.fillMaxWidth()) { Text(stringResource(R.string.skip)) }
    }
}

/**
 * Shared layout for every step: title, text, then the step's own controls.
 */
@Composable
private fun Step(@StringRes title: Int, @StringRes content: Int, actions: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(title), style = HATextStyle.headlineMedium)
        Text(stringResource(content))
        actions()
    }
}
