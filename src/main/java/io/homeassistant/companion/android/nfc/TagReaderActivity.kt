/*
 * Pulls a URI out of the scanning intent, hands it to TagReaderViewModel, and finishes once the
 * answer comes back, showing an error toast when the answer is false.
 */
package io.homeassistant.companion.android.nfc

import android.nfc.NfcAdapter
import android.nfc.NdefMessage
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import kotlinx.coroutines.launch

/** Started by a scanned NFC tag; passes it on to the servers and closes. */
@AndroidEntryPoint
class TagReaderActivity : Hilt_TagReaderActivity() {
    private val viewModel: TagReaderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first NDEF message is read; a missing array, or an entry that is not an
        // NdefMessage, gives null.
        val message = IntentCompat.getParcelableArrayExtra(intent, NfcAdapter.EXTRA_NDEF_MESSAGES, NdefMessage::class.java)
            ?.firstOrNull() as? NdefMessage
        // Uses the first record that converts to a URI. Without one, the intent's data URI is
        // used, such as that of a VIEW intent.
        val uri = message?.records?.firstNotNullOfOrNull { it.toUri() } ?: intent.data
        lifecycleScope.launch {
            if (!viewModel.onTagScanned(uri)) {
                // Uses the application context because the activity finishes right after.
                Toast.makeText(applicationContext, R.string.nfc_processing_tag_error, Toast.LENGTH_LONG).show()
            }
            // Runs after either outcome, so the activity closes on success and failure alike.
            finish()
        }
    }
}
