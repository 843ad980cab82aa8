package io.homeassistant.companion.android.settings.notification

import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.database.notification.NotificationDao
import javax.inject.Inject

@AndroidEntryPoint
class NotificationHistoryFragment : Hilt_NotificationHistoryFragment() {
    @Inject
    lateinit var notificationDao: NotificationDao
}
