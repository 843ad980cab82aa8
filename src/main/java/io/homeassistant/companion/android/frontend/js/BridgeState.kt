package io.homeassistant.companion.android.frontend.js

/** What the bridge needs to know of the page when it is called: the server shown and the page's URL. */
data class BridgeState(val serverId: Int, val url: String?)
