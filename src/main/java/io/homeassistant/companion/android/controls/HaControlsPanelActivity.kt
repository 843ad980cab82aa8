package io.homeassistant.companion.android.controls

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.FrontendScreen
import io.homeassistant.companion.android.frontend.FrontendViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The device controls panel: the dashboard chosen in the controls settings, else the active server's. */
@AndroidEntryPoint
class HaControlsPanelActivity : Hilt_HaControlsPanelActivity() {
    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var prefsRepository: PrefsRepository

    private val viewModel: FrontendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The view model reads the server and path from the extras when it is first asked for.
            prefsRepository.getControlsPanelServer()?.let { intent.putExtra(FrontendViewModel.EXTRA_SERVER, it) }
            prefsRepository.getControlsPanelPath()?.let { intent.putExtra(FrontendViewModel.EXTRA_PATH, it) }
            setContent { MaterialTheme { FrontendScreen(viewModel) } }
        }
    }
}
