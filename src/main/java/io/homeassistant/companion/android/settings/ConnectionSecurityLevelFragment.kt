/*
 * Shows two radio rows, one that keeps plain http off away from home and one that allows it, and
 * stores the tapped choice through a view model made for one server. The view model is created
 * with a creation callback in its extras, which hands the server id from the arguments to
 * LocationForSecureConnectionViewModelFactory.create. A tap launches a coroutine in the fragment's
 * lifecycle scope. It stores the choice first and pops the back stack only after that call
 * returns, so the screen closes only once the choice is stored.
 */
package io.homeassistant.companion.android.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModel
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModelFactory
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment
import kotlinx.coroutines.launch

/**
 * Whether the server (its id under [ServerSettingsFragment.EXTRA_SERVER]) may be reached over plain http away
 * from home; the current choice, if known, under [EXTRA_ALLOW_INSECURE]. Goes back once a choice is stored.
 */
@AndroidEntryPoint
class ConnectionSecurityLevelFragment : Hilt_ConnectionSecurityLevelFragment() {
    private val viewModel: LocationForSecureConnectionViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LocationForSecureConnectionViewModelFactory> {
                // getInt gives 0 when the argument is missing, so callers need to pass
                // EXTRA_SERVER. requireArguments throws if there are no arguments at all.
                it.create(requireArguments().getInt(ServerSettingsFragment.EXTRA_SERVER))
            }
        },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Null when the argument is absent, so no row starts checked. The containsKey test is
            // needed because getBoolean would return false for a missing key and wrongly mark the
            // most secure row.
            val current = arguments?.takeIf { it.containsKey(EXTRA_ALLOW_INSECURE) }?.getBoolean(EXTRA_ALLOW_INSECURE)
            setContent {
                MaterialTheme {
                    Surface {
                        Column(Modifier.padding(16.dp)) {
                            Text(stringResource(R.string.connection_security_level_title), style = MaterialTheme.typography.titleMedium)
                            // Each pair maps the value passed to allowInsecureConnection to its
                            // label: false is the most secure choice and true the less secure one.
                            listOf(false to R.string.connection_security_most_secure, true to R.string.connection_security_less_secure)
                                .forEach { (allow, label) ->
                                    Row(
                                        Modifier.fillMaxWidth().selectable(current == allow, role = Role.RadioButton) {
                                            // The whole row takes the tap. If the lifecycle ends
                                            // before storing finishes, the coroutine is cancelled
                                            // and the back stack is not popped.
                                            lifecycleScope.launch {
                                                viewModel.allowInsecureConnection(allow)
                                                parentFragmentManager.popBackStack()
                                            }
                                        }.padding(vertical = 8.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // onClick is null so that the radio button takes no taps
                                        // of its own. The row's selectable modifier handles them
                                        // and gives the row the radio-button role for
                                        // accessibility.
                                        RadioButton(selected = current == allow, onClick = null)
                                        Text(stringResource(label))
                                    }
                                }
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Leaving this key out means the current setting is unknown, and no row starts selected.
         */
        const val EXTRA_ALLOW_INSECURE = "allow_insecure"
    }
}
