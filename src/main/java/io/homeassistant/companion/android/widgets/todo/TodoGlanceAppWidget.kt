package io.homeassistant.companion.android.widgets.todo

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.R
import io.homeassistant.companion.android.database.widget.TodoWidgetDao
import io.homeassistant.companion.android.database.widget.TodoWidgetEntity

/** The to-do list widget: the list's name and its items, done ones ticked; tapping an item checks it off or reopens it. */
class TodoGlanceAppWidget : GlanceAppWidget() {

    /**
     * Gives the widget access to the DAO and the updater from the application's singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TodoGlanceWidgetEntryPoint {
        fun dao(): TodoWidgetDao

        fun stateUpdater(): TodoWidgetStateUpdater
    }

    /**
     * The refresh is awaited before provideContent, so the first frame already shows the refreshed
     * row. If the refresh writes nothing, the previously stored data is shown.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val entryPoint = EntryPointAccessors.fromApplication(context, TodoGlanceWidgetEntryPoint::class.java)
        // Maps the Glance id to the platform widget id, which is the key of the stored row.
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        entryPoint.stateUpdater().update(widgetId)
        provideContent {
            val widget by entryPoint.dao().getFlow(widgetId).collectAsState(null)
            TodoContent(widget)
        }
    }
}

@Composable
private fun TodoContent(widget: TodoWidgetEntity?) {
    val context = LocalContext.current
    // A missing row, or the initial null, falls back to a default LastUpdateData.
    val data = widget?.latestUpdateData ?: TodoWidgetEntity.LastUpdateData()
    // A stored colour string is parsed with Color.parseColor, so "#FFFFFF" gives white. Without a
    // stored colour, the theme's onSurface colour is used.
    val style = TextStyle(color = widget?.textColor?.let { ColorProvider(Color(android.graphics.Color.parseColor(it))) } ?: GlanceTheme.colors.onSurface)
    Column(modifier = GlanceModifier.fillMaxSize().padding(8.dp)) {
        // Shows the list's stored name, or a generic label when no name is stored.
        Text(data.entityName ?: context.getString(R.string.widget_todo_label), style = style)
        // Checks the items held in the row, so whether completed items count here depends on the
        // showCompleted filter applied when the row was refreshed.
        if (data.todos.isEmpty()) Text(context.getString(R.string.widget_todo_empty), style = style)
        data.todos.forEach { todo ->
            val done = todo.status == TodoWidgetStateUpdater.TODO_COMPLETED
            // Done items get a tick prefix. A tap sends the summary, which identifies the item,
            // and the current status, with a null status sent as an empty string, so that
            // ToggleTodoAction can flip it.
            Text(
                text = if (done) "✓ ${todo.summary}" else todo.summary,
                style = style,
                modifier = GlanceModifier.clickable(
                    actionRunCallback<ToggleTodoAction>(
                        actionParametersOf(ToggleTodoAction.TODO_ITEM to todo.summary, ToggleTodoAction.TODO_STATUS to todo.status.orEmpty()),
                    ),
                ),
            )
        }
    }
}
