/*
 * Shows the changelog as a Compose screen: a title, a version and platform line, one line per
 * ChangelogViewModel entry, and a button. The button records the version as seen through the view
 * model. It then pops this fragment if the back stack has entries, or finishes the host activity
 * if the back stack is empty.
 */
package io.homeassistant.companion.android.changelog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R

/** Lists what changed in this version; "got it" marks the changelog seen and closes it. */
@AndroidEntryPoint
class ChangelogFragment : Hilt_ChangelogFragment() {
    /**
     * The view model is scoped to this fragment, and its factory comes from
     * getDefaultViewModelProviderFactory in the Hilt base class, which is how the injected
     * constructor gets its arguments.
     */
    private val viewModel: ChangelogViewModel by viewModels()

    /**
     * inflater.context is the component-wrapped context that the base class's onGetLayoutInflater
     * returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                MaterialTheme {
                    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(stringResource(R.string.changelog_screen_title), style = MaterialTheme.typography.headlineSmall)
                        // platform is a string resource id, so it is resolved here next to the
                        // plain version string.
                        Text("${viewModel.version} · ${stringResource(viewModel.platform)}")
                        // Both ids of each entry are resolved to text, and lines follow the view
                        // model's list order.
                        viewModel.entries.forEach { Text("${stringResource(it.category)}: ${stringResource(it.text)}") }
                        // markSeen only launches the preference write and does not wait for it, so
                        // the screen closes right away.
                        Button(onClick = {
                            viewModel.markSeen()
                            // Opened on its own (from the launcher), it closes its activity.
                            if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else requireActivity().finish()
                        }) { Text(stringResource(R.string.changelog_got_it)) }
                    }
                }
            }
        }
}
