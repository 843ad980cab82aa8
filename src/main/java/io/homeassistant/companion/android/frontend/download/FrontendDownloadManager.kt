/*
 * Picks a path by URL. Data URLs are saved through the data URI manager; http and https URLs
 * become a system download request that carries the page's user agent and cookies. The session's
 * bearer token is added only for its own server. The caller learns only whether the download
 * started.
 */
package io.homeassistant.companion.android.frontend.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.session.ServerSessionManager
import io.homeassistant.companion.android.frontend.session.ownsUrl
import io.homeassistant.companion.android.util.DataUriDownloadManager
import javax.inject.Inject

/** The downloads the frontend starts: data URLs are saved directly, web URLs go to the system download manager. */
class FrontendDownloadManager @Inject constructor(
    private val systemDownloadManager: DownloadManager?,
    private val dataUriDownloadManager: DataUriDownloadManager,
    private val sessionManager: ServerSessionManager,
    externalBusRepository: FrontendExternalBusRepository,
) {
    /** Starts the download of [url]; false if it could not be started or saved. */
    suspend fun download(url: String, contentDisposition: String?, mimetype: String, userAgent: String?): Boolean {
        // Success means saveDataUri returned a non-null result.
        if (url.startsWith("data:")) return dataUriDownloadManager.saveDataUri(url, mimetype) != null
        val uri = Uri.parse(url)
        // && binds tighter than ||, so any non-web scheme or a missing system manager gives false.
        if (uri.scheme != "http" && uri.scheme != "https" || systemDownloadManager == null) return false
        // The guessed name is used both as the notification title and as the file name in public
        // Downloads.
        val name = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val request = DownloadManager.Request(uri)
            .setMimeType(mimetype)
            .setTitle(name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        userAgent?.let { request.addRequestHeader("User-Agent", it) }
        // The cookies come from the WebView's store, so the download is sent with the same session
        // as the page.
        CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
        // Only the session's own server gets its token.
        if (sessionManager.server()?.ownsUrl(url) == true) {
            // The token is added only when the session can supply one.
            sessionManager.bearerToken()?.let { request.addRequestHeader("Authorization", it) }
        }
        // Any enqueue failure becomes false; the returned download id is not kept.
        return try {
            systemDownloadManager.enqueue(request)
            true
        } catch (e: Exception) {
            false
        }
    }
}
