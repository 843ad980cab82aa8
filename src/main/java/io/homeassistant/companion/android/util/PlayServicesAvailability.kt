package io.homeassistant.companion.android.util

fun interface PlayServicesAvailability {
    fun isAvailable(): Boolean
}
