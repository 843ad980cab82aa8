/*
 * Reports the audio state as sensors: the ringer mode, the audio mode, whether a headphone-type
 * output is present, microphone mute, music playback, speakerphone, and the volume of each stream.
 * requestSensorUpdate asks AudioManager for each value and passes it to onSensorUpdated in turn.
 * The volumes list pairs each volume sensor with the stream it reads, so adding a stream means
 * adding a descriptor, a pair there and an entry in getAvailableSensors. No state changes between
 * calls.
 */
package io.homeassistant.companion.android.common.sensors

import android.content.Context
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.common.sensors.SensorManager.BasicSensor
import javax.inject.Inject
import javax.inject.Singleton
import android.media.AudioDeviceInfo
import android.media.AudioManager

/**
 * One shared instance is injected wherever this manager is needed.
 */
@Singleton
class AudioSensorManager @Inject constructor(
    private val applicationContext: Context,
    private val sensorRepository: SensorRepository,
    private val serverManager: ServerManager,
) : SensorManager {

    /**
     * The order here does not affect updates; requestSensorUpdate sets each sensor in its own
     * order.
     */
    override fun getAvailableSensors(context: Context) = listOf(
        audioSensor, audioState, headphoneState, micMuted, musicActive, speakerphoneState,
        volAccessibility, volAlarm, volAssistant, volCall, volDTMF, volMusic, volNotification, volRing, volSystem,
    )

    override suspend fun requestSensorUpdate(context: Context) {
        // The !! throws if no AudioManager is returned, and no sensor in this manager is updated
        // in that case.
        val am = context.getSystemService(AudioManager::class.java)!!
        // Unexpected ringer codes become "unavailable" rather than failing.
        val ringer = when (am.ringerMode) {
            AudioManager.RINGER_MODE_NORMAL -> "normal"
            AudioManager.RINGER_MODE_SILENT -> "silent"
            AudioManager.RINGER_MODE_VIBRATE -> "vibrate"
            else -> "unavailable"
        }
        onSensorUpdated(context, sensorRepository, audioSensor, ringer)
        // Modes not listed, such as call screening, are reported as "unavailable".
        val mode = when (am.mode) {
            AudioManager.MODE_NORMAL -> "normal"
            AudioManager.MODE_RINGTONE -> "ringing"
            AudioManager.MODE_IN_CALL -> "in_call"
            AudioManager.MODE_IN_COMMUNICATION -> "in_communication"
            else -> "unavailable"
        }
        onSensorUpdated(context, sensorRepository, audioState, mode)
        // Wired, USB and Bluetooth audio outputs all count as headphones; the built-in speaker and
        // other output types do not.
        val headphoneTypes = setOf(
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_USB_HEADSET,
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
        )
        // True as soon as one current output matches; an empty device array gives false.
        val headphones = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { it.type in headphoneTypes }
        onSensorUpdated(context, sensorRepository, headphoneState, headphones)
        onSensorUpdated(context, sensorRepository, micMuted, am.isMicrophoneMute)
        onSensorUpdated(context, sensorRepository, musicActive, am.isMusicActive)
        // isSpeakerphoneOn is deprecated, so the warning is suppressed for this one call.
        @Suppress("DEPRECATION")
        onSensorUpdated(context, sensorRepository, speakerphoneState, am.isSpeakerphoneOn)
        // getStreamVolume returns the raw volume index, not a percentage, and each stream has its
        // own maximum, so values are not comparable across sensors.
        volumes.forEach { (sensor, stream) -> onSensorUpdated(context, sensorRepository, sensor, am.getStreamVolume(stream)) }
    }

    /**
     * Although it is declared after requestSensorUpdate, this property is initialized at
     * construction, so it is ready before any update runs.
     */
    private val volumes = listOf(
        volAccessibility to AudioManager.STREAM_ACCESSIBILITY,
        volAlarm to AudioManager.STREAM_ALARM,
        volAssistant to 11, // AudioManager.STREAM_ASSISTANT, hidden
        volCall to AudioManager.STREAM_VOICE_CALL,
        volDTMF to AudioManager.STREAM_DTMF,
        volMusic to AudioManager.STREAM_MUSIC,
        volNotification to AudioManager.STREAM_NOTIFICATION,
        volRing to AudioManager.STREAM_RING,
        volSystem to AudioManager.STREAM_SYSTEM,
    )

    /**
     * Sensor descriptors; each volume sensor here has a matching pair in volumes.
     */
    companion object {
        val audioSensor = BasicSensor("audio_sensor", "sensor", R.string.sensor_name_ringer_mode, deviceClass = "enum", statelessIcon = "mdi:volume-high")
        val audioState = BasicSensor("audio_mode", "sensor", R.string.sensor_name_audio_mode, deviceClass = "enum", statelessIcon = "mdi:volume-high")
        val headphoneState = BasicSensor("headphone_state", "binary_sensor", R.string.sensor_name_headphone, statelessIcon = "mdi:headphones")
        val micMuted = BasicSensor("mic_muted", "binary_sensor", R.string.sensor_name_mic_muted, statelessIcon = "mdi:microphone-off")
        val musicActive = BasicSensor("music_active", "binary_sensor", R.string.sensor_name_music_active, statelessIcon = "mdi:music")
        val speakerphoneState = BasicSensor("speakerphone_state", "binary_sensor", R.string.sensor_name_speakerphone, statelessIcon = "mdi:volume-high")
        val volAccessibility = BasicSensor("volume_accessibility", "sensor", R.string.sensor_name_volume_accessibility, statelessIcon = "mdi:human")
        val volAlarm = BasicSensor("volume_alarm", "sensor", R.string.sensor_name_volume_alarm, statelessIcon = "mdi:alarm")
        val volAssistant = BasicSensor("volume_assistant", "sensor", R.string.sensor_name_volume_assistant, statelessIcon = "mdi:microphone")
        val volCall = BasicSensor("volume_call", "sensor", R.string.sensor_name_volume_call, statelessIcon = "mdi:phone")
        val volDTMF = BasicSensor("volume_dtmf", "sensor", R.string.sensor_name_volume_dtmf, statelessIcon = "mdi:volume-high")
        val volMusic = BasicSensor("volume_music", "sensor", R.string.sensor_name_volume_music, statelessIcon = "mdi:music")
        val volNotification = BasicSensor("volume_notification", "sensor", R.string.sensor_name_volume_notification, statelessIcon = "mdi:bell-ring")
        val volRing = BasicSensor("volume_ring", "sensor", R.string.sensor_name_volume_ring, statelessIcon = "mdi:phone-ring")
        val volSystem = BasicSensor("volume_system", "sensor", R.string.sensor_name_volume_system, statelessIcon = "mdi:cellphone-sound")
    }
}
