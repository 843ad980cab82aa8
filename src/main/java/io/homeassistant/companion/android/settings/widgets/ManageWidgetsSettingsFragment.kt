/*
 * Lists the widgets the view model reports, grouped by kind, with a title for each kind and one
 * tappable line per widget. The view model is asked to load in onResume, so the list is read again
 * each time the screen comes back, such as after a configure screen closes. The Compose content
 * redraws from the flow it collects.
 */
package io.homeassistant.companion.android.settings.widgets

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR

/** The stored widgets by kind; a tap opens the widget's configure screen. */
@AndroidEntryPoint
class ManageWidgetsSettingsFragment : Hilt_ManageWidgetsSettingsFragment() {
    private val viewModel: ManageWidgetsViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                val kinds by viewModel.widgets.collectAsState()
                // Scrolling is applied before padding, so the padding sits inside the scrolling
                // content.
                Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                    // kinds is null until loading finishes, and then nothing is shown. Only an
                    // empty list shows the no-widgets text.
                    if (kinds?.isEmpty() == true) {
                        Text(stringResource(commonR.string.no_widgets), style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(commonR.string.no_widgets_summary))
                    }
                    kinds.orEmpty().forEach { kind ->
                        Text(stringResource(kind.title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp))
                        kind.widgets.forEach { widget ->
                            Text(
                                widget.text,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // Each tap starts that widget's own configure activity, with
                                    // the widget's id in AppWidgetManager.EXTRA_APPWIDGET_ID.
                                    startActivity(
                                        Intent(requireContext(), widget.configureActivity)
                                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.id),
                                    )
                                }.padding(vertical = 12.dp),
                            )
                        }
                    }
                }
            }
        }
}
