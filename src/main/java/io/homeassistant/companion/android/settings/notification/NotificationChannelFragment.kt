package io.homeassistant.companion.android.settings.notification

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationChannelFragment : Hilt_NotificationChannelFragment() {
    private val viewModel: NotificationViewModel by viewModels()
}
