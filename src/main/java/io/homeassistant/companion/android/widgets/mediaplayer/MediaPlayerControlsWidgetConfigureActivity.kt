/*
 * Hosts the configuration screen for a media player widget. It reads the widget id and an optional
 * preselected entity id from the intent and creates the view model through its assisted factory.
 * Two text fields and four checkboxes are bound to the view model's state. A successful save hands
 * the widget id to finishWidgetConfigure for MediaPlayerControlsWidget, and a failed one shows a
 * toast.
 */
package io.homeassistant.companion.android.widgets.mediaplayer

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.widgets.WidgetConfigureForm
import io.homeassistant.companion.android.widgets.finishWidgetConfigure
import kotlinx.coroutines.launch
import io.homeassistant.companion.android.widgets.EXTRA_WIDGET_ENTITY_ID

@AndroidEntryPoint
class MediaPlayerControlsWidgetConfigureActivity : Hilt_MediaPlayerControlsWidgetConfigureActivity() {

    /**
     * Read on first use; INVALID_APPWIDGET_ID when the extra is missing.
     */
    private val appWidgetId by lazy {
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    }

    private val viewModel: MediaPlayerControlsWidgetConfigureViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<MediaPlayerControlsWidgetConfigureViewModel.Factory> { it.create(appWidgetId, intent.getStringExtra(EXTRA_WIDGET_ENTITY_ID)) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving without a successful save reports a cancelled configuration to the widget host.
        setResult(RESULT_CANCELED)
        setContent {
            // Each check pairs a string resource with a MutableState<Boolean> that save copies
            // into the row's showSkip, showSeek, showVolume or showSource.
            WidgetConfigureForm(
                viewModel = viewModel,
                fields = listOf(
                    R.string.entity to viewModel.entityId,
                    R.string.label to viewModel.label,
                ),
                isUpdate = viewModel.existing != null,
                checks = listOf(
                    R.string.widget_media_show_skip to viewModel.showSkip,
                    R.string.widget_media_show_seek to viewModel.showSeek,
                    R.string.widget_media_show_volume to viewModel.showVolume,
                    R.string.widget_media_show_source to viewModel.showSource,
                ),
            ) {
                // save suspends, so it runs in the lifecycle scope. On false a toast appears and
                // the screen stays open.
                lifecycleScope.launch {
                    if (viewModel.save()) {
                        finishWidgetConfigure(MediaPlayerControlsWidget::class.java, appWidgetId)
                    } else {
                        Toast.makeText(this@MediaPlayerControlsWidgetConfigureActivity, R.string.widget_creation_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
