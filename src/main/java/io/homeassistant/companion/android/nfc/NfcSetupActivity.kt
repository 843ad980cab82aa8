/*
 * Lets the user edit a tag identifier, write it to a tag, or send it to the server as a scan. The
 * identifier lives in NfcViewModel's state flow, which both the text field and the write read.
 * Reader mode is on only between onResume and onPause. Each tag it sees is written on the
 * lifecycle scope, and when the write succeeds and a caller is waiting for a result, the activity
 * ends with RESULT_OK.
 */
package io.homeassistant.companion.android.nfc

import android.nfc.NfcAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R
import kotlinx.coroutines.launch

/** Writes a tag: shows the identifier to write, and writes it to the next tag held to the phone. */
@AndroidEntryPoint
class NfcSetupActivity : Hilt_NfcSetupActivity() {
    /**
     * Scoped to the activity, so the identifier survives a configuration change.
     */
    private val viewModel: NfcViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied only on first creation, so a recreated activity keeps what the user typed
        // instead of going back to the extra.
        if (savedInstanceState == null) intent.getStringExtra(EXTRA_TAG_VALUE)?.let(viewModel::onIdentifierChange)
        setContent {
            MaterialTheme {
                Surface {
                    val identifier by viewModel.identifier.collectAsState()
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        Text(stringResource(R.string.nfc_write_tag_instructions))
                        OutlinedTextField(
                            value = identifier,
                            onValueChange = viewModel::onIdentifierChange,
                            label = { Text(stringResource(R.string.nfc_tag_identifier)) },
                        )
                        // The toast reports fireEvent's true or false once the call returns.
                        Button(onClick = { lifecycleScope.launch { toast(if (viewModel.fireEvent()) R.string.nfc_event_fired_success else R.string.nfc_event_fired_fail) } }) {
                            Text(stringResource(R.string.nfc_btn_fire_event))
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getDefaultAdapter gives null on devices without NFC, so nothing is enabled there. While
        // enabled, tags of the four listed technologies go straight to this callback instead of
        // starting other apps.
        NfcAdapter.getDefaultAdapter(this)?.enableReaderMode(
            this,
            { tag ->
                lifecycleScope.launch {
                    val written = viewModel.writeTag(tag)
                    toast(if (written) R.string.nfc_write_tag_success else R.string.nfc_write_tag_error)
                    // Opened to write a tag for the frontend: it gets the outcome.
                    if (written && callingActivity != null) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            },
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V,
            null,
        )
    }

    override fun onPause() {
        // Paired with onResume, so reader mode is off before the activity leaves the foreground.
        NfcAdapter.getDefaultAdapter(this)?.disableReaderMode(this)
        super.onPause()
    }

    /**
     * Uses the application context, so a toast still showing after finish() does not hold on to
     * the activity.
     */
    private fun toast(text: Int) = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()

    companion object {
        // Intent extra with an identifier to prefill; nothing changes when it is absent.
        const val EXTRA_TAG_VALUE = "tag_value"
    }
}
