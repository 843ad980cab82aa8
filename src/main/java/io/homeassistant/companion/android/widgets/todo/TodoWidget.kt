package io.homeassistant.companion.android.widgets.todo

import androidx.glance.appwidget.GlanceAppWidget
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TodoWidget : Hilt_TodoWidget() {
    override val glanceAppWidget: GlanceAppWidget = TodoGlanceAppWidget()
}
