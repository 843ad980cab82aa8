/*
 * Turns navigate links into Webview destinations. The path keeps the link's query minus the server
 * parameter, and the server is matched by its override name or else its name. When the server
 * parameter is missing or matches no name, the active server is used. A host other than navigate,
 * or no registered server, gives NoDestination.
 */
package io.homeassistant.companion.android.launch.link

import android.net.Uri
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

class LinkHandlerImpl @Inject constructor(private val serverManager: ServerManager) : LinkHandler {
    override suspend fun handleLink(uri: Uri): LinkDestination {
        if (uri.host != NAVIGATE || !serverManager.isRegistered()) return LinkDestination.NoDestination
        val serverName = uri.getQueryParameter(SERVER)
        // When two servers share a name, the first in servers() order wins.
        val server = serverManager.servers().firstOrNull { (it.nameOverride ?: it._name) == serverName }
        // The link's own query goes with the path; only the server it picks is taken out.
        val query = uri.buildUpon().clearQuery().apply {
            uri.queryParameterNames.filter { it != SERVER }.forEach { name -> uri.getQueryParameters(name).forEach { appendQueryParameter(name, it) } }
        }.build().encodedQuery
        return LinkDestination.Webview(
            path = uri.path.orEmpty() + query?.let { "?$it" }.orEmpty(),
            serverId = server?.id ?: ServerManager.SERVER_ID_ACTIVE,
        )
    }

    private companion object {
        const val NAVIGATE = "navigate"
        const val SERVER = "server"
    }
}
