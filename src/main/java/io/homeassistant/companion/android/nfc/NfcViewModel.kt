/*
 * Holds the identifier being edited and acts on it. writeTag puts a single URI record built from
 * the identifier onto a tag, and fireEvent reports the identifier as a tag_scanned event. Both
 * read the identifier's current value at the moment they are called.
 */
package io.homeassistant.companion.android.nfc

import android.app.Application
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** Writes a tag identifier to an NFC tag, and can send it to the server as if the tag was scanned. */
@HiltViewModel
class NfcViewModel @Inject constructor(
    private val serverManager: ServerManager,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * A fresh random UUID until onIdentifierChange replaces it.
     */
    private val _identifier = MutableStateFlow(UUID.randomUUID().toString())
    val identifier: StateFlow<String> = _identifier.asStateFlow()

    fun onIdentifierChange(identifier: String) {
        _identifier.value = identifier
    }

    /** True if the tag now holds the link of [identifier]. */
    suspend fun writeTag(tag: Tag): Boolean = withContext(Dispatchers.IO) {
        // TAG_URL followed by the identifier. For example, identifier abc gives the path /tag/abc,
        // which TagReaderViewModel accepts because it has exactly two segments; an identifier
        // containing a slash adds segments.
        val message = NdefMessage(NdefRecord.createUri("$TAG_URL${identifier.value}"))
        // Result is false whenever anything throws, including a tag with neither Ndef nor
        // NdefFormatable, where the !! fails inside runCatching. A tag that already supports NDEF
        // is overwritten, and a formattable one is formatted with the message; use closes the
        // connection in both cases.
        runCatching {
            Ndef.get(tag)?.use {
                it.connect()
                it.writeNdefMessage(message)
            } ?: NdefFormatable.get(tag)!!.use {
                it.connect()
                it.format(message)
            }
        }.isSuccess
    }

    /**
     * Uses integrationRepository() without a server id; true only when the call does not throw.
     */
    suspend fun fireEvent(): Boolean = runCatching {
        serverManager.integrationRepository().fireEvent("tag_scanned", mapOf("tag_id" to identifier.value))
    }.isSuccess

    private companion object {
        const val TAG_URL = "https://companion.example/tag/"
    }
}
