/*
 * Shows the assist shortcut form and, on submit, returns the view model's shortcut intent to the
 * launcher with RESULT_OK. Leaving any other way keeps RESULT_CANCELED, which is set before the
 * content is shown.
 */
package io.homeassistant.companion.android.widgets.assist

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

/** Answers the launcher's CREATE_SHORTCUT with a shortcut that opens Assist. */
@AndroidEntryPoint
class AssistShortcutActivity : Hilt_AssistShortcutActivity() {
    private val viewModel: AssistShortcutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        setContent {
            AssistShortcutView(viewModel.servers, viewModel.serverId, { viewModel.serverId = it }) { label ->
                setResult(RESULT_OK, viewModel.shortcutResult(label))
                finish()
            }
        }
    }
}
