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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A stored widget: its id, what it shows, and the screen that configures it. */
data class StoredWidget(val id: Int, val text: String, val configureActivity: Class<*>)

/** The stored widgets of one kind, under the kind's title. */
data class WidgetKind(val title: Int, val widgets: List<StoredWidget>)

@HiltViewModel
class ManageWidgetsViewModel @Inject constructor(
    private val buttonWidgetDao: ButtonWidgetDao,
    private val cameraWidgetDao: CameraWidgetDao,
    private val staticWidgetDao: StaticWidgetDao,
    private val todoWidgetDao: TodoWidgetDao,
    private val mediaPlayerControlsWidgetDao: MediaPlayerControlsWidgetDao,
    private val templateWidgetDao: TemplateWidgetDao,
    application: Application,
) : AndroidViewModel(application) {

    private val kinds: List<suspend () -> WidgetKind> = listOf(
        {
            WidgetKind(
                commonR.string.button_widgets,
                buttonWidgetDao.getAll().map { StoredWidget(it.id, it.label ?: "${it.domain}.${it.service}", ButtonWidgetConfigureActivity::class.java) },
            )
        },
        { WidgetKind(commonR.string.camera_widgets, cameraWidgetDao.getAll().map { StoredWidget(it.id, it.entityId, CameraWidgetConfigureActivity::class.java) }) },
        {
            WidgetKind(
                commonR.string.entity_state_widgets,
                staticWidgetDao.getAll().map { StoredWidget(it.id, it.label ?: it.entityId, EntityWidgetConfigureActivity::class.java) },
            )
        },
        {
            WidgetKind(
                commonR.string.media_player_widgets,
                mediaPlayerControlsWidgetDao.getAll().map { StoredWidget(it.id, it.label ?: it.entityId, MediaPlayerControlsWidgetConfigureActivity::class.java) },
            )
        },
        {
            WidgetKind(commonR.string.template_widgets, templateWidgetDao.getAll().map { StoredWidget(it.id, it.template, TemplateWidgetConfigureActivity::class.java) })
        },
        { WidgetKind(commonR.string.todo_widgets, todoWidgetDao.getAll().map { StoredWidget(it.id, it.entityId, TodoWidgetConfigureActivity::class.java) }) },
    )

    /** The kinds that have stored widgets, in a fixed order; null until first read. */
    val widgets = MutableStateFlow<List<WidgetKind>?>(null)

    /** Reads the stored widgets again (the screen calls it whenever it shows). */
    fun load() {
        viewModelScope.launch { widgets.value = kinds.map { it() }.filter { it.widgets.isNotEmpty() } }
    }
}
