package io.homeassistant.companion.android.settings.widgets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao
import io.homeassistant.companion.android.database.widget.CameraWidgetDao
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao
import io.homeassistant.companion.android.database.widget.StaticWidgetDao
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao
import io.homeassistant.companion.android.database.widget.TodoWidgetDao
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** A stored widget: its id, what it shows, and the screen that configures it. */
data class StoredWidget(val id: Int, val text: String, val configureActivity: Class<*>)

/** The stored widgets of one kind, under the kind's title. */
data class WidgetKind(val title: Int, val widgets: List<StoredWidget>)

@HiltViewModel
class ManageWidgetsViewModel @Inject constructor(
    buttonWidgetDao: ButtonWidgetDao,
    cameraWidgetDao: CameraWidgetDao,
    staticWidgetDao: StaticWidgetDao,
    todoWidgetDao: TodoWidgetDao,
    mediaPlayerControlsWidgetDao: MediaPlayerControlsWidgetDao,
    templateWidgetDao: TemplateWidgetDao,
    application: Application,
) : AndroidViewModel(application) {

    /** The kinds that have stored widgets, in a fixed order. */
    val widgets: StateFlow<List<WidgetKind>?> = combine(
        buttonWidgetDao.getAllFlow().map { rows ->
            WidgetKind(commonR.string.button_widgets, rows.map { StoredWidget(it.id, it.label ?: "${it.domain}.${it.service}", ButtonWidgetConfigureActivity::class.java) })
        },
        cameraWidgetDao.getAllFlow().map { rows ->
            WidgetKind(commonR.string.camera_widgets, rows.map { StoredWidget(it.id, it.entityId, CameraWidgetConfigureActivity::class.java) })
        },
        staticWidgetDao.getAllFlow().map { rows ->
            WidgetKind(commonR.string.entity_state_widgets, rows.map { StoredWidget(it.id, it.label ?: it.entityId, EntityWidgetConfigureActivity::class.java) })
        },
        mediaPlayerControlsWidgetDao.getAllFlow().map { rows ->
            WidgetKind(
                commonR.string.media_player_widgets,
                rows.map { StoredWidget(it.id, it.label ?: it.entityId, MediaPlayerControlsWidgetConfigureActivity::class.java) },
            )
        },
        templateWidgetDao.getAllFlow().map { rows ->
            WidgetKind(commonR.string.template_widgets, rows.map { StoredWidget(it.id, it.template, TemplateWidgetConfigureActivity::class.java) })
        },
        todoWidgetDao.getAllFlow().map { rows ->
            WidgetKind(commonR.string.todo_widgets, rows.map { StoredWidget(it.id, it.entityId, TodoWidgetConfigureActivity::class.java) })
        },
    ) { kinds -> kinds.filter { it.widgets.isNotEmpty() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
