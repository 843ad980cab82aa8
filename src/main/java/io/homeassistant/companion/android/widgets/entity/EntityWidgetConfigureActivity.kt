/*
 * Hosts the configuration screen for an entity widget. It reads the widget id and an optional
 * preselected entity id from the launching intent and builds the view model through its assisted
 * factory with both. The view model's state holders go to WidgetConfigureForm. The result starts
 * as cancelled, and finishWidgetConfigure for EntityWidget is called only from the form's trailing
 * callback, after save returns true.
 */
package io.homeassistant.companion.android.widgets.entity

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.widgets.TAP_ACTION_OPTIONS
import io.homeassistant.companion.android.widgets.WidgetChoice
import io.homeassistant.companion.android.widgets.WidgetConfigureForm
import io.homeassistant.companion.android.widgets.finishWidgetConfigure
import kotlinx.coroutines.launch
import io.homeassistant.companion.android.widgets.EXTRA_WIDGET_ENTITY_ID

@AndroidEntryPoint
class EntityWidgetConfigureActivity : Hilt_EntityWidgetConfigureActivity() {

    /**
     * Read once, on first use. A launch without the extra yields INVALID_APPWIDGET_ID, and that
     * value is passed unchanged to the view model factory and to finishWidgetConfigure.
     */
    private val appWidgetId by lazy {
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    }

    private val viewModel: EntityWidgetConfigureViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<EntityWidgetConfigureViewModel.Factory> { it.create(appWidgetId, intent.getStringExtra(EXTRA_WIDGET_ENTITY_ID)) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any UI, so leaving the screen without a successful save reports a cancelled
        // configuration to the widget host.
        setResult(RESULT_CANCELED)
        setContent {
            // Each pair ties a string resource to a MutableState owned by the view model, so edits
            // land in the state that save reads. isUpdate reads Compose state and so flips once
            // the stored row has loaded. For the tap action the form gets each option's second
            // element, while save stores the first element of the option at the chosen index.
            WidgetConfigureForm(
                viewModel = viewModel,
                fields = listOf(
                    R.string.entity to viewModel.entityId,
                    R.string.widget_attribute_add to viewModel.attributeIds,
                    R.string.label to viewModel.label,
                    R.string.widget_text_size_label to viewModel.textSize,
                    R.string.widget_state_separator_label to viewModel.stateSeparator,
                    R.string.widget_attribute_separator_label to viewModel.attributeSeparator,
                ),
                isUpdate = viewModel.existing != null,
                choices = listOf(WidgetChoice(R.string.widget_tap_action_label, TAP_ACTION_OPTIONS.map { it.second }, viewModel.tapAction)),
            ) {
                // save suspends on the DAO, so it runs in the activity's lifecycle scope. On false
                // a short toast appears and the screen stays open for another try.
                lifecycleScope.launch {
                    if (viewModel.save()) {
                        finishWidgetConfigure(EntityWidget::class.java, appWidgetId)
                    } else {
                        Toast.makeText(this@EntityWidgetConfigureActivity, R.string.widget_creation_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
