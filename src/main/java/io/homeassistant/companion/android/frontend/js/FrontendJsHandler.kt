package io.homeassistant.companion.android.frontend.js

/** Handles the calls the frontend page makes on the app's JavaScript interface. */
interface FrontendJsHandler {
    /** The page asks for an access token; the answer calls back the page's [callback] function. */
    suspend fun onGetExternalAuth(callback: String, force: Boolean)

    suspend fun onRevokeExternalAuth(callback: String)

    suspend fun onExternalBusMessage(message: String)
}
