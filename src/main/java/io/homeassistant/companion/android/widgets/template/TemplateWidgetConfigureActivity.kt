/*
 * Hosts the configuration screen for a template widget, with fields for the template and its text
 * size bound to the view model's state. The assisted factory gets only the widget id, so no
 * preselected entity is read from the intent.
 */
package io.homeassistant.companion.android.widgets.template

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

@AndroidEntryPoint
class TemplateWidgetConfigureActivity : Hilt_TemplateWidgetConfigureActivity() {

    /**
     * Read on first use; INVALID_APPWIDGET_ID when the extra is missing.
     */
    private val appWidgetId by lazy {
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    }

    private val viewModel: TemplateWidgetConfigureViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<TemplateWidgetConfigureViewModel.Factory> { it.create(appWidgetId) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Backing out before a successful save leaves a cancelled result for the widget host.
        setResult(RESULT_CANCELED)
        setContent {
            WidgetConfigureForm(
                viewModel = viewModel,
                fields = listOf(R.string.template to viewModel.template, R.string.widget_text_size_label to viewModel.textSize),
                isUpdate = viewModel.existing != null,
            ) {
                // On success, finishWidgetConfigure receives TemplateWidget and the id. On failure
                // a toast appears and the screen stays open.
                lifecycleScope.launch {
                    if (viewModel.save()) {
                        finishWidgetConfigure(TemplateWidget::class.java, appWidgetId)
                    } else {
                        Toast.makeText(this@TemplateWidgetConfigureActivity, R.string.widget_creation_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
