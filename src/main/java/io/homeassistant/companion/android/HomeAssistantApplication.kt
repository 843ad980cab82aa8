/*
 * Starts the process-wide work when the app process starts. After the superclass has injected its
 * fields, onCreate applies night mode and language on the main thread, starts the sensor worker,
 * registers a receiver for device-state broadcasts, starts the websocket manager, enqueues the
 * registration resync worker, refreshes shortcuts and starts the media session service. It also
 * gives WorkManager its configuration through Configuration.Provider.
 */
package io.homeassistant.companion.android

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.sensors.SensorRepository
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.common.util.ResyncRegistrationWorker
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.database.settings.SettingsDao
import io.homeassistant.companion.android.mediacontrols.HaMediaSessionService
import io.homeassistant.companion.android.sensors.SensorReceiver
import io.homeassistant.companion.android.settings.language.LanguagesManager
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager
import io.homeassistant.companion.android.themes.NightModeManager
import io.homeassistant.companion.android.websocket.WebsocketManager
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * As a Configuration.Provider, the application is asked by WorkManager.getInstance for
 * workManagerConfiguration when WorkManager is first initialised.
 */
class HomeAssistantApplication : Hilt_HomeAssistantApplication(), Configuration.Provider {
    @Inject lateinit var prefsRepository: PrefsRepository

    @Inject lateinit var okHttpClientProvider: SuspendProvider<OkHttpClient>

    @Inject lateinit var languagesManager: LanguagesManager

    @Inject lateinit var nightModeManager: NightModeManager

    @Inject lateinit var sensorRepository: SensorRepository

    @Inject lateinit var settingsDao: SettingsDao

    @Inject lateinit var shortcutManager: HaShortcutManager

    // No startup provider is merged into the manifest, so WorkManager initialises on demand from here.
    // The process is named explicitly: a host that leaves the application's process name unset still runs the work.
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().setDefaultProcessName(packageName).build()

    override fun onCreate() {
        // Must run first: the superclass injects the lateinit fields here, and reading any of them
        // earlier throws UninitializedPropertyAccessException.
        super.onCreate()
        // MainScope dispatches on the main thread and is never cancelled, so it lasts as long as
        // the process; both calls run in order after onCreate has returned and the main thread is
        // free.
        MainScope().launch {
            nightModeManager.setCurrentNightMode()
            languagesManager.applyCurrentLang()
        }
        SensorWorker.start(this)
        // These broadcasts reach only receivers registered at run time, not the manifest's.
        val sensorActions = IntentFilter().apply {
            listOf(
                Intent.ACTION_SCREEN_ON,
                Intent.ACTION_SCREEN_OFF,
                Intent.ACTION_HEADSET_PLUG,
                Intent.ACTION_POWER_CONNECTED,
                Intent.ACTION_POWER_DISCONNECTED,
                Intent.ACTION_BATTERY_LOW,
                Intent.ACTION_BATTERY_OKAY,
                Intent.ACTION_CONFIGURATION_CHANGED,
                Intent.ACTION_AIRPLANE_MODE_CHANGED,
                AudioManager.RINGER_MODE_CHANGED_ACTION,
                PowerManager.ACTION_POWER_SAVE_MODE_CHANGED,
                PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED,
                BluetoothAdapter.ACTION_STATE_CHANGED,
                WifiManager.WIFI_STATE_CHANGED_ACTION,
                WifiManager.NETWORK_STATE_CHANGED_ACTION,
                NfcAdapter.ACTION_ADAPTER_STATE_CHANGED,
            ).forEach(::addAction)
        }
        // Registered on the application context, so the receiver stays registered for the life of
        // the process; RECEIVER_EXPORTED also lets broadcasts from senders outside the app reach
        // it.
        ContextCompat.registerReceiver(this, SensorReceiver(), sensorActions, ContextCompat.RECEIVER_EXPORTED)
        // The remaining services are started with the application as their context, after the
        // receiver is in place.
        WebsocketManager.start(this)
        ResyncRegistrationWorker.enqueueIfChanged(this)
        shortcutManager.refreshShortcuts()
        HaMediaSessionService.start(this)
    }
}
