package io.homeassistant.companion.android.nfc

import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import javax.inject.Inject

/** Reports a scanned tag (https://…/tag/<id>) to every server as a `tag_scanned` event. */
@HiltViewModel
class TagReaderViewModel @Inject constructor(
    private val serverManager: ServerManager,
    private val prefsRepository: PrefsRepository,
) : ViewModel() {
    /** False if the uri is no tag, or no server got it. */
    suspend fun onTagScanned(uri: Uri?): Boolean {
        val tagId = uri?.takeIf { it.pathSegments.size == 2 && it.pathSegments[0] == "tag" }?.lastPathSegment ?: return false
        return serverManager.servers().map { server ->
            runCatching { serverManager.integrationRepository(server.id).fireEvent(EVENT, mapOf("tag_id" to tagId)) }.isSuccess
        }.any { it }
    }

    private companion object {
        const val EVENT = "tag_scanned"
    }
}
