package io.homeassistant.companion.android.widgets

import android.content.BroadcastReceiver
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import io.homeassistant.companion.android.widgets.button.ButtonWidget
import io.homeassistant.companion.android.widgets.camera.CameraWidget
import io.homeassistant.companion.android.widgets.entity.EntityWidget
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidget
import io.homeassistant.companion.android.widgets.template.TemplateWidget
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each widget draws its layout from its stored row; the server is out of reach, so the row's own values show. */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateTest {
    private val context = RuntimeEnvironment.getApplication()

    // A delivered broadcast injects the widget from the app's component.
    private fun <W : BroadcastReceiver> W.injected() = apply { onReceive(context, Intent()) }

    private fun RemoteViews.inflate(): View = apply(context, FrameLayout(context))

    private fun View.at(id: Int): View = findViewById<View>(id)!!

    private fun View.text(id: Int): String = (at(id) as TextView).text.toString()

    private fun RemoteViews.text(id: Int): String = inflate().text(id)

    @Test
    fun buttonWidgetShowsItsLabel() = runBlocking {
        val widget = ButtonWidget().injected()
        widget.buttonWidgetDao.add(
            ButtonWidgetEntity(1, 1, "", "light", "toggle", "{}", "Lamp", WidgetBackgroundType.DYNAMICCOLOR, null, false),
        )
        val views = widget.getWidgetRemoteViews(context, 1)
        assertEquals(R.layout.widget_button_wrapper_dynamiccolor, views.layoutId)
        assertEquals("Lamp", views.text(R.id.widgetLabel))
    }

    @Test
    fun cameraWidgetShowsItsPlaceholderWithoutAPicture() = runBlocking {
        val widget = CameraWidget().injected()
        widget.cameraWidgetDao.add(CameraWidgetEntity(2, 1, "camera.door", WidgetTapAction.REFRESH))
        val view = widget.getWidgetRemoteViews(context, 2).inflate()
        assertEquals("camera.door", view.at(R.id.widgetCameraImage).contentDescription)
        assertEquals(View.VISIBLE, view.at(R.id.widgetCameraPlaceholder).visibility)
    }

    @Test
    fun entityWidgetShowsItsLastStateAndLabel() = runBlocking {
        val widget = EntityWidget().injected()
        widget.dao.add(
            StaticWidgetEntity(3, 1, "sensor.temp", null, "Hall", 20f, " ", " ", WidgetTapAction.REFRESH, "21.5", WidgetBackgroundType.DAYNIGHT, null),
        )
        val views = widget.getWidgetRemoteViews(context, 3)
        assertEquals(R.layout.widget_static_wrapper_default, views.layoutId)
        assertEquals("21.5", views.text(R.id.widgetText))
        assertEquals("Hall", views.text(R.id.widgetLabel))
    }

    @Test
    fun mediaPlayerWidgetShowsItsLabelAndControls() = runBlocking {
        val widget = MediaPlayerControlsWidget().injected()
        widget.dao.add(
            MediaPlayerControlsWidgetEntity(4, 1, "media_player.tv", "TV", true, false, false, false, WidgetBackgroundType.DAYNIGHT, null),
        )
        val view = widget.getWidgetRemoteViews(context, 4).inflate()
        assertEquals("TV", view.text(R.id.widgetLabel))
        assertEquals(View.VISIBLE, view.at(R.id.widgetNextTrackButton).visibility)
        assertEquals(View.GONE, view.at(R.id.widgetVolumeUpButton).visibility)
    }

    @Test
    fun templateWidgetShowsItsLastRendering() = runBlocking {
        val widget = TemplateWidget().injected()
        widget.templateWidgetDao.add(TemplateWidgetEntity(5, 1, "{{ 1 + 1 }}", 14f, "2", WidgetBackgroundType.DAYNIGHT, null))
        val views = widget.getWidgetRemoteViews(context, 5)
        assertEquals(R.layout.widget_template_wrapper_default, views.layoutId)
        assertEquals("2", views.text(R.id.widgetTemplateText))
    }
}
