package io.homeassistant.companion.android.common.util

/** The app's version as the server and the changelog see it, e.g. "1.0 (1)". */
data class AppVersion(val value: String) {
    companion object {
        fun from(versionName: String, versionCode: Int) = AppVersion("$versionName ($versionCode)")
    }
}
