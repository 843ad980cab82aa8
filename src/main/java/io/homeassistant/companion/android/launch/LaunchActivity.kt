/*
 * Launcher activity that chooses between the unlock prompt, onboarding, a no-network message and
 * the frontend, driven by LaunchViewModel's uiState and appLocked flows. The starting intent
 * becomes a DeepLink handed to LaunchViewModel through its assisted factory, while
 * FrontendViewModel reads the same extras from its SavedStateHandle. Each resume asks the view
 * model whether the app lock applies and, if it does, launches the device credential screen, whose
 * result returns through onUnlocked. Pausing marks the app inactive unless that credential screen
 * is what caused the pause. The changelog check runs only on a fresh creation.
 */
package io.homeassistant.companion.android.launch

import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.withCreationCallback
import io.homeassistant.companion.android.changelog.ChangelogFragment
import io.homeassistant.companion.android.changelog.ChangelogShowViewModel
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase
import io.homeassistant.companion.android.common.util.ResyncRegistrationWorker
import io.homeassistant.companion.android.frontend.FrontendScreen
import io.homeassistant.companion.android.frontend.FrontendViewModel
import io.homeassistant.companion.android.onboarding.OnboardingScreen
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.util.CheckLocationDisabledUseCase
import io.homeassistant.companion.android.util.PlayServicesAvailability
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The launcher: shows the onboarding while no server is stored, then the server's frontend. */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    /** A server path to open, or the onboarding of another server, read from the intent that started the launcher. */
    data class DeepLink(val path: String?, val serverId: Int, val addServer: Boolean = false) {
        companion object {
            /**
             * A null intent gives the active server, no path and no add-server flag. For example,
             * an intent with EXTRA_SERVER = 3 and no path gives DeepLink(null, 3, false).
             * addServer only tests that the extra is present, not its value.
             */
            fun from(intent: Intent?) = DeepLink(
                path = intent?.getStringExtra(EXTRA_PATH),
                serverId = intent?.getIntExtra(EXTRA_SERVER, ServerManager.SERVER_ID_ACTIVE) ?: ServerManager.SERVER_ID_ACTIVE,
                addServer = intent?.hasExtra(EXTRA_ADD_SERVER) == true,
            )
        }
    }

    /**
     * Filled by Hilt_LaunchActivity's inject before this class's onCreate body runs.
     */
    @Inject
    lateinit var playServicesAvailability: PlayServicesAvailability

    @Inject
    lateinit var checkLocationDisabled: CheckLocationDisabledUseCase

    @Inject
    lateinit var checkLocalNetworkPermission: CheckLocalNetworkPermissionUseCase

    /**
     * The callback hands the DeepLink to LaunchViewModelFactory only when the view model is first
     * created; after a rotation the existing view model, with its original deep link, is reused.
     */
    private val viewModel: LaunchViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LaunchViewModelFactory> { it.create(DeepLink.from(intent)) }
        },
    )

    // Its SavedStateHandle holds the intent's extras: EXTRA_SERVER and EXTRA_PATH are the deep link's.
    private val frontendViewModel: FrontendViewModel by viewModels()

    private val changelogShowViewModel: ChangelogShowViewModel by viewModels()

    /**
     * Registered as a field initializer because activity result launchers must exist before the
     * activity starts. Any result other than RESULT_OK reaches onUnlocked(false), which leaves the
     * lock in place.
     */
    private val credentialLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onUnlocked(it.resultCode == RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh start, so a rotation does not open the
        // changelog again.
        if (savedInstanceState == null) showChangelogAfterUpdate()
        setContent {
            MaterialTheme {
                Surface {
                    val state by viewModel.uiState.collectAsState()
                    val locked by viewModel.appLocked.collectAsState()
                    // appLocked is null until the first check, and nothing is drawn then, so
                    // content never shows before the lock is known. When it is true, only the
                    // unlock button is shown. The Loading state also draws nothing.
                    if (locked != false) {
                        if (locked == true) TextButton(onClick = ::askForCredential) { Text(stringResource(commonR.string.biometric_title)) }
                    } else if (state == LaunchUiState.Onboarding) {
                        // onDone moves the state to Ready, which swaps the onboarding for the
                        // frontend.
                        OnboardingScreen(onBack = ::finish, onDone = viewModel::onServerRegistered, viewModel.hasLocationTrackingSupport)
                    } else if (state == LaunchUiState.WaitingForNetwork) {
                        Text(stringResource(commonR.string.error_connection_failed_no_network), Modifier.padding(16.dp))
                    } else if (state is LaunchUiState.Ready) {
                        FrontendScreen(frontendViewModel)
                        // The start-up checks are composed only once a server's frontend is shown.
                        LaunchChecks(playServicesAvailability, checkLocationDisabled, checkLocalNetworkPermission)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // checkAppLock returns false while the credential screen is up, so the resume that follows
        // it does not launch the screen again.
        lifecycleScope.launch { if (viewModel.checkAppLock()) askForCredential() }
    }

    override fun onPause() {
        super.onPause()
        // The view model skips marking the app inactive while unlocking is set, so the credential
        // screen's own pause is not counted.
        viewModel.onPause()
    }

    /** The content stays covered until the device credential is given; a device without one has nothing to ask. */
    private fun askForCredential() {
        // KeyguardManager returns null when the device has no secure lock screen.
        val intent = getSystemService<KeyguardManager>()?.createConfirmDeviceCredentialIntent(getString(commonR.string.biometric_title), null)
        if (intent == null) {
            viewModel.onUnlocked(true)
        } else {
            // Set before launching, so the pause caused by the credential screen leaves the app
            // marked active.
            viewModel.onUnlocking()
            credentialLauncher.launch(intent)
        }
    }

    private fun showChangelogAfterUpdate() = lifecycleScope.launch {
        // The app version comes from the resync worker's entry point, since it is not injected
        // here.
        val appVersion = EntryPointAccessors.fromApplication(
            applicationContext,
            ResyncRegistrationWorker.Companion.ResyncRegistrationWorkerEntryPoint::class.java,
        ).appVersion()
        if (changelogShowViewModel.shouldShowChangelog(appVersion)) {
            // Opens Settings directly at the changelog fragment.
            startActivity(SettingsActivity.newInstance(this@LaunchActivity, ChangelogFragment::class.java))
        }
    }

    companion object {
        /**
         * EXTRA_PATH and EXTRA_SERVER are also filled by LinkActivity when it forwards a link.
         */
        const val EXTRA_PATH = "path"
        const val EXTRA_SERVER = "server"

        /** Settings' "Add server": the onboarding opens although a server is registered. */
        const val EXTRA_ADD_SERVER = "add_server"
    }
}
