package io.homeassistant.companion.android.launch

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase
import io.homeassistant.companion.android.frontend.FrontendScreen
import io.homeassistant.companion.android.frontend.FrontendViewModel
import io.homeassistant.companion.android.onboarding.OnboardingScreen
import io.homeassistant.companion.android.util.CheckLocationDisabledUseCase
import io.homeassistant.companion.android.util.PlayServicesAvailability
import javax.inject.Inject

/** The launcher: shows the onboarding while no server is stored, then the server's frontend. */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    /** A server path to open, read from the intent that started the launcher. */
    data class DeepLink(val path: String?, val serverId: Int) {
        companion object {
            fun from(intent: Intent?) = DeepLink(
                path = intent?.getStringExtra(EXTRA_PATH),
                serverId = intent?.getIntExtra(EXTRA_SERVER, ServerManager.SERVER_ID_ACTIVE) ?: ServerManager.SERVER_ID_ACTIVE,
            )
        }
    }

    @Inject
    lateinit var playServicesAvailability: PlayServicesAvailability

    @Inject
    lateinit var checkLocationDisabled: CheckLocationDisabledUseCase

    @Inject
    lateinit var checkLocalNetworkPermission: CheckLocalNetworkPermissionUseCase

    private val viewModel: LaunchViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LaunchViewModelFactory> { it.create(DeepLink.from(intent)) }
        },
    )

    // Its SavedStateHandle holds the intent's extras: EXTRA_SERVER and EXTRA_PATH are the deep link's.
    private val frontendViewModel: FrontendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface {
                    val state by viewModel.uiState.collectAsState()
                    if (state == LaunchUiState.Onboarding) {
                        OnboardingScreen(onBack = ::finish, onDone = viewModel::onServerRegistered, viewModel.hasLocationTrackingSupport)
                    } else if (state == LaunchUiState.WaitingForNetwork) {
                        Text(stringResource(commonR.string.error_connection_failed_no_network), Modifier.padding(16.dp))
                    } else if (state is LaunchUiState.Ready) {
                        FrontendScreen(frontendViewModel)
                        LaunchChecks(playServicesAvailability, checkLocationDisabled, checkLocalNetworkPermission)
                    }
                }
            }
        }
    }

    companion object {
        const val EXTRA_PATH = "path"
        const val EXTRA_SERVER = "server"
    }
}
