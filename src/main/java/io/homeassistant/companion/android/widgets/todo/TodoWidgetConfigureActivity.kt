package io.homeassistant.companion.android.widgets.todo

import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.widgets.finishWidgetConfigure
import kotlinx.coroutines.launch
import io.homeassistant.companion.android.widgets.EXTRA_WIDGET_ENTITY_ID

@AndroidEntryPoint
class TodoWidgetConfigureActivity : Hilt_TodoWidgetConfigureActivity() {

    /**
     * Lazy, so the intent is read on first use. The value is INVALID_APPWIDGET_ID when the extra
     * is missing.
     */
    private val appWidgetId by lazy {
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    }

    /**
     * Hands the intent's values to the assisted factory through creation extras, because they are
     * not in the dependency graph.
     */
    private val viewModel: TodoWidgetConfigureViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<TodoWidgetConfigureViewModel.Factory> { it.create(appWidgetId, intent.getStringExtra(EXTRA_WIDGET_ENTITY_ID)) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a cancelled result up front, so leaving by back or by the cancel button reports
        // that no widget was configured.
        setResult(RESULT_CANCELED)
        setContent {
            val state by viewModel.state.collectAsState()
            val isUpdate by viewModel.isUpdate.collectAsState()
            // remember keeps the same host across recompositions, so a snackbar launched after a
            // failed save shows in the displayed host.
            val snackbarHostState = remember { SnackbarHostState() }
            TodoWidgetConfigureContent(
                state,
                snackbarHostState,
                isUpdate,
                ::finish,
                viewModel::selectServer,
                viewModel::selectEntity,
                viewModel::setShowCompleted,
                viewModel::selectBackgroundType,
                viewModel::selectTextColor,
            ) {
                lifecycleScope.launch {
                    if (viewModel.save()) {
                        finishWidgetConfigure(TodoWidget::class.java, appWidgetId)
                    } else {
                        snackbarHostState.showSnackbar(getString(R.string.widget_creation_error))
                    }
                }
            }
        }
    }
}
