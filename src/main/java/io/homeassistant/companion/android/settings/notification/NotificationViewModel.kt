/*
 * Keeps the app's notification channels in a StateFlow sorted by name, loaded once in init and
 * again after each delete. If the NotificationManager service is unavailable, the list stays empty
 * and deletes do nothing. editChannelIntent only builds the system settings intent for one
 * channel, and the caller has to start it.
 */
package io.homeassistant.companion.android.settings.notification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import androidx.core.content.getSystemService
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's notification channels: the system page to edit one, and deleting one. */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

    private val notificationManager = application.getSystemService<NotificationManager>()

    private val _channels = MutableStateFlow(emptyList<NotificationChannel>())
    val channels: StateFlow<List<NotificationChannel>> = _channels.asStateFlow()

    init {
        reloadChannels()
    }

    fun reloadChannels() {
        // The sort compares name text case-sensitively, so "Zone" comes before "alerts".
        _channels.value = notificationManager?.notificationChannels.orEmpty().sortedBy { it.name.toString() }
    }

    fun editChannelIntent(channelId: String): Intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, getApplication<Application>().packageName)
        .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)

    fun deleteChannel(channelId: String) {
        notificationManager?.deleteNotificationChannel(channelId)
        reloadChannels()
    }
}
