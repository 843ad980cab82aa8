package io.homeassistant.companion.android.settings.widgets

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao
import io.homeassistant.companion.android.database.widget.CameraWidgetDao
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao
import io.homeassistant.companion.android.database.widget.StaticWidgetDao
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao
import io.homeassistant.companion.android.database.widget.TodoWidgetDao
import javax.inject.Inject

@HiltViewModel
class ManageWidgetsViewModel @Inject constructor(
    private val buttonWidgetDao: ButtonWidgetDao,
    private val cameraWidgetDao: CameraWidgetDao,
    private val staticWidgetDao: StaticWidgetDao,
    private val todoWidgetDao: TodoWidgetDao,
    private val mediaPlayerControlsWidgetDao: MediaPlayerControlsWidgetDao,
    private val templateWidgetDao: TemplateWidgetDao,
    application: Application,
) : AndroidViewModel(application)
