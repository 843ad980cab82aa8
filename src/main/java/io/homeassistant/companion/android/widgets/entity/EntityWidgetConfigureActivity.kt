package io.homeassistant.companion.android.widgets.entity

import android.appwidget.AppWidgetManager
import android.os.Bundle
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
class EntityWidgetConfigureActivity : Hilt_EntityWidgetConfigureActivity() {

    private val appWidgetId by lazy {
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    }

    private val viewModel: EntityWidgetConfigureViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<EntityWidgetConfigureViewModel.Factory> { it.create(appWidgetId, intent.getStringExtra(EXTRA_WIDGET_ENTITY_ID)) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        setContent {
            WidgetConfigureForm(
                fields = listOf(
                    R.string.entity to viewModel.entityId,
                    R.string.widget_attribute_add to viewModel.attributeIds,
                    R.string.label to viewModel.label,
                ),
                entityIds = viewModel.entityIds,
                isUpdate = viewModel.existing != null,
            ) {
                lifecycleScope.launch {
                    viewModel.save()
                    finishWidgetConfigure(EntityWidget::class.java, appWidgetId)
                }
            }
        }
    }
}
