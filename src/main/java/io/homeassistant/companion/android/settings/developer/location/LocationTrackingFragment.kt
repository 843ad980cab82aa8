package io.homeassistant.companion.android.settings.developer.location

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

@AndroidEntryPoint
class LocationTrackingFragment : Hilt_LocationTrackingFragment() {
    @Inject
    lateinit var serverManager: ServerManager

    private val viewModel: LocationTrackingViewModel by viewModels()
}
