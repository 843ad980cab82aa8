/*
 * Gives widget configure activities a shared start and end. onCreate reads the widget id from the
 * launching intent and closes at once when the id is missing. saveWidget stores the row, and
 * finishWidgetConfigure then broadcasts an update to the widget's class and returns RESULT_OK with
 * the id. The result is set to canceled first, so leaving the screen any other way tells the host
 * that the widget was not configured.
 */
package io.homeassistant.companion.android.widgets

import android.appwidget.AppWidgetManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import io.homeassistant.companion.android.BaseActivity
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.widget.WidgetDao
import io.homeassistant.companion.android.database.widget.WidgetEntity
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Configures the widget of the launching intent: stores its row in [dao], then updates it. */
abstract class BaseWidgetConfigureActivity<T : WidgetEntity<T>, DAO : WidgetDao<T>> : BaseActivity() {

    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var dao: DAO

    protected var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    abstract val widgetClass: Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Until saveWidget completes, any exit reports a cancel to the widget host.
        setResult(RESULT_CANCELED)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) finish()
    }

    protected fun saveWidget(entity: T) {
        lifecycleScope.launch {
            dao.add(entity)
            // Runs only after the insert returns, so the redraw triggered by the update broadcast
            // finds the row.
            finishWidgetConfigure(widgetClass, appWidgetId)
        }
    }
}

/** Asks [widgetClass] to redraw the widget, and ends the configure activity with success. */
fun Activity.finishWidgetConfigure(widgetClass: Class<*>, appWidgetId: Int) {
    sendBroadcast(
        Intent(this, widgetClass).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId)),
    )
    setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
    finish()
}
