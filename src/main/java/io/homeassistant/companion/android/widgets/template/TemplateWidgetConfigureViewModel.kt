/*
 * Holds the editable settings of a template widget's configuration screen, fills them from the
 * stored row for this widget id when there is one, and writes them back as a TemplateWidgetEntity
 * on save. The init coroutine reads the row first and only then hands its server id to
 * loadServers, so the field values are in place before server loading starts. save refuses to
 * write unless a server is selected and the template has some non-blank text.
 */
package io.homeassistant.companion.android.widgets.template

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity
import io.homeassistant.companion.android.widgets.BACKGROUND_OPTIONS
import io.homeassistant.companion.android.widgets.TEXT_COLOR_OPTIONS
import io.homeassistant.companion.android.widgets.WidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.indexOfValue
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TemplateWidgetConfigureViewModel.Factory::class)
class TemplateWidgetConfigureViewModel @AssistedInject constructor(
    private val templateWidgetDao: TemplateWidgetDao,
    serverManager: ServerManager,
    @Assisted private val appWidgetId: Int,
) : WidgetConfigureViewModel(serverManager, null) {

    /**
     * Supplies the widget id when the view model is built, because that id is not part of the
     * dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(widgetId: Int): TemplateWidgetConfigureViewModel
    }

    val template = mutableStateOf("")
    /**
     * Kept as text for the input field. save parses it and falls back to 12 when it does not
     * parse, so "abc" is stored as 12f and "14.5" as 14.5f.
     */
    val textSize = mutableStateOf("12")
    /**
     * Null until the init load finishes, and it stays null for a new widget. save reuses its
     * lastUpdate so that reconfiguring keeps the stored value, while a new widget gets an empty
     * string.
     */
    var existing by mutableStateOf<TemplateWidgetEntity?>(null)
        private set

    init {
        viewModelScope.launch {
            existing = templateWidgetDao.get(appWidgetId)?.also {
                template.value = it.template
                textSize.value = it.textSize.toString()
                background.value = BACKGROUND_OPTIONS.indexOfValue(it.backgroundType)
                textColor.value = TEXT_COLOR_OPTIONS.indexOfValue(it.textColor)
            }
            loadServers(existing?.serverId)
        }
    }

    override suspend fun save(): Boolean {
        // Returns false without writing when no server is chosen or when the template is empty or
        // only whitespace.
        val serverId = serverId.value ?: return false
        if (template.value.isBlank()) return false
        // The same call serves both new and edited widgets, with appWidgetId as the row id.
        templateWidgetDao.add(
            TemplateWidgetEntity(
                id = appWidgetId,
                serverId = serverId,
                template = template.value,
                textSize = textSize.value.toFloatOrNull() ?: 12f,
                lastUpdate = existing?.lastUpdate.orEmpty(),
                backgroundType = backgroundType(),
                textColor = textColorValue(),
            ),
        )
        return true
    }
}
