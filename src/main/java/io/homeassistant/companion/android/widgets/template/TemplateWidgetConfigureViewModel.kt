package io.homeassistant.companion.android.widgets.template

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TemplateWidgetConfigureViewModel.Factory::class)
class TemplateWidgetConfigureViewModel @AssistedInject constructor(
    private val templateWidgetDao: TemplateWidgetDao,
    private val serverManager: ServerManager,
    @Assisted private val appWidgetId: Int,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(widgetId: Int): TemplateWidgetConfigureViewModel
    }

    val template = mutableStateOf("")
    val textSize = mutableStateOf("12")
    var existing by mutableStateOf<TemplateWidgetEntity?>(null)
        private set

    init {
        viewModelScope.launch {
            existing = templateWidgetDao.get(appWidgetId)?.also {
                template.value = it.template
                textSize.value = it.textSize.toString()
            }
        }
    }

    suspend fun save() {
        val serverId = existing?.serverId ?: serverManager.getServer()?.id ?: return
        templateWidgetDao.add(
            TemplateWidgetEntity(
                id = appWidgetId,
                serverId = serverId,
                template = template.value,
                textSize = textSize.value.toFloatOrNull() ?: 12f,
                lastUpdate = existing?.lastUpdate.orEmpty(),
                backgroundType = existing?.backgroundType ?: WidgetBackgroundType.DAYNIGHT,
                textColor = existing?.textColor,
            ),
        )
    }
}
