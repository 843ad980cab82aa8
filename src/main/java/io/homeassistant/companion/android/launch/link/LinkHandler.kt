package io.homeassistant.companion.android.launch.link

import android.net.Uri

sealed interface LinkDestination {
    /** Opens [path] on the server [serverId]. */
    data class Webview(val path: String, val serverId: Int) : LinkDestination

    data object NoDestination : LinkDestination
}

interface LinkHandler {
    /** Where a `navigate` link (scheme://navigate/path?server=name) leads. */
    suspend fun handleLink(uri: Uri): LinkDestination
}
