package io.homeassistant.companion.android.widgets

import android.content.Intent
import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.runComposition
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.data.websocket.impl.entities.TodoItem
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.testing.clickText
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity
import io.homeassistant.companion.android.database.widget.TodoWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import io.homeassistant.companion.android.widgets.button.ButtonWidget
import io.homeassistant.companion.android.widgets.camera.CameraWidget
import io.homeassistant.companion.android.widgets.entity.EntityWidget
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidget
import io.homeassistant.companion.android.widgets.template.TemplateWidget
import io.homeassistant.companion.android.widgets.todo.TodoGlanceAppWidget
import io.homeassistant.companion.android.widgets.todo.TodoWidget
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each widget draws its layout from its stored row; the server is out of reach, so the row's own values show. */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateTest {
    /**
     * The Robolectric application; every DAO, broadcast and inflation in these tests uses it.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * RemoteViews.apply builds the real view tree under a throwaway FrameLayout parent, so ids,
     * texts and visibilities can be read as a launcher would show them.
     */
    private fun RemoteViews.inflate(): View = apply(context, FrameLayout(context))

    /**
     * The !! makes a missing id fail the test with a NullPointerException rather than return null.
     */
    private fun View.at(id: Int): View = findViewById<View>(id)!!

    private fun View.text(id: Int): String = (at(id) as TextView).text.toString()

    /**
     * Each call inflates a fresh tree, so two reads on one RemoteViews inflate it twice.
     */
    private fun RemoteViews.text(id: Int): String = inflate().text(id)

    @Test
    fun buttonWidgetShowsItsLabel() = runBlocking {
        // injected() runs onReceive once, so the widget's DAO fields are filled before the test
        // adds a row.
        val widget = ButtonWidget().injected()
        widget.buttonWidgetDao.add(
            ButtonWidgetEntity(1, 1, "", "light", "toggle", "{}", "Lamp", WidgetBackgroundType.DYNAMICCOLOR, null, false),
        )
        val views = widget.getWidgetRemoteViews(context, 1)
        // Asserted on the RemoteViews before inflating; the DYNAMICCOLOR background in the row is
        // what selects this wrapper layout.
        assertEquals(R.layout.widget_button_wrapper_dynamiccolor, views.layoutId)
        assertEquals("Lamp", views.text(R.id.widgetLabel))
    }

    @Test
    fun cameraWidgetShowsItsPlaceholderWithoutAPicture() = runBlocking {
        val widget = CameraWidget().injected()
        // The row stores no picture, so the test expects the placeholder to show and the image to
        // be described by the entity id.
        widget.cameraWidgetDao.add(CameraWidgetEntity(2, 1, "camera.door", WidgetTapAction.REFRESH))
        val view = widget.getWidgetRemoteViews(context, 2).inflate()
        assertEquals("camera.door", view.at(R.id.widgetCameraImage).contentDescription)
        assertEquals(View.VISIBLE, view.at(R.id.widgetCameraPlaceholder).visibility)
    }

    @Test
    fun entityWidgetShowsItsLastStateAndLabel() = runBlocking {
        val widget = EntityWidget().injected()
        // "21.5" is the last state stored in the row, and it is the text the widget is expected to
        // show.
        widget.dao.add(
            StaticWidgetEntity(3, 1, "sensor.temp", null, "Hall", 20f, " ", " ", WidgetTapAction.REFRESH, "21.5", WidgetBackgroundType.DAYNIGHT, null),
        )
        val views = widget.getWidgetRemoteViews(context, 3)
        // With a DAYNIGHT background the default wrapper layout is expected.
        assertEquals(R.layout.widget_static_wrapper_default, views.layoutId)
        assertEquals("21.5", views.text(R.id.widgetText))
        assertEquals("Hall", views.text(R.id.widgetLabel))
    }

    @Test
    fun mediaPlayerWidgetShowsItsLabelAndControls() = runBlocking {
        val widget = MediaPlayerControlsWidget().injected()
        // The booleans in the row decide which controls show: with true, false, false, false, next
        // track is visible and volume up is gone.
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
        // The stored rendering "2" is what shows; the template text itself is not expected on
        // screen.
        widget.templateWidgetDao.add(TemplateWidgetEntity(5, 1, "{{ 1 + 1 }}", 14f, "2", WidgetBackgroundType.DAYNIGHT, null))
        val views = widget.getWidgetRemoteViews(context, 5)
        assertEquals(R.layout.widget_template_wrapper_default, views.layoutId)
        assertEquals("2", views.text(R.id.widgetTemplateText))
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun todoWidgetShowsItsListNameAndItems() = runBlocking {
        val dao = EntryPointAccessors.fromApplication(context, TodoGlanceAppWidget.TodoGlanceWidgetEntryPoint::class.java).dao()
        // The row's LastUpdateData carries the list name and items that the widget draws.
        dao.add(TodoWidgetEntity(6, 1, "todo.shopping", WidgetBackgroundType.DAYNIGHT, null, true, TodoWidgetEntity.LastUpdateData("Shopping", listOf(TodoItem("Milk")))))
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, TodoWidget::class.java) }
        shadowOf(AppWidgetManager.getInstance(context)).putWidgetInfo(6, info)
        val id = GlanceAppWidgetManager(context).getGlanceIdBy(6)
        // runComposition emits RemoteViews as the widget recomposes; early emissions can lack the
        // data, so first waits for one that contains "Shopping", and withTimeout fails the test
        // after 10 s instead of hanging.
        val texts = withTimeout(10_000) {
            TodoGlanceAppWidget().runComposition(context, id).map { it.inflate().texts() }.first { "Shopping" in it }
        }
        // texts() collects in tree order, so the exact list also checks that the name comes before
        // the items.
        assertEquals(listOf("Shopping", "Milk"), texts)
    }

    @Test
    fun entityWidgetRedrawsWhenItsLightChangesOnTheServerAndStopsFollowingItOnceDeleted() = standIn { stub, serverId ->
        EntityWidget().injected().dao.add(
            StaticWidgetEntity(21, serverId, "light.ceiling", null, "Ceiling", 20f, " ", " ", WidgetTapAction.REFRESH, "", WidgetBackgroundType.DAYNIGHT, null),
        )
        placeWidget(context, 21, EntityWidget::class.java)
        // The update broadcast for id 21 draws the widget for the first time and starts its
        // subscription to the entity.
        context.sendBroadcast(
            Intent(context, EntityWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(21)),
        )
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        waitFor { manager.getViewFor(21)?.findViewById<TextView>(R.id.widgetText)?.text?.toString() == "off" }
        // Waiting for the stub to log the subscription makes sure the state change below is sent
        // only after the widget listens.
        stub.awaitLine("subscribe_trigger .*light.ceiling")
        // Setting the light to on on the stub should reach the subscribed widget and redraw it
        // with "on".
        stub.admin("/stub/set_state", """{"entity_id":"light.ceiling","state":"on"}""")
        waitFor { manager.getViewFor(21)?.findViewById<TextView>(R.id.widgetText)?.text?.toString() == "on" }
        // The delete broadcast for id 21 should end the subscription; the test passes once the
        // stub logs unsubscribe_events.
        context.sendBroadcast(
            Intent(context, EntityWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 21),
        )
        waitFor { stub.lines().any { it.contains("unsubscribe_events") } }
    }

    @Test
    fun mediaPlayerIsConfiguredShowsPictureAndStateAndRedrawsAfterItsButtons() = standIn { stub, _ ->
        val picture = """{"entity_id":"media_player.kitchen_speaker","state":"paused","attributes":{"entity_picture":"/api/camera_proxy/media_player.kitchen_speaker?token=c3d4"}}"""
        // The player is set to paused with a picture before configuring, so the configure screen
        // and the first drawing both see this state.
        stub.admin("/stub/set_state", picture)
        placeWidget(context, 22, MediaPlayerControlsWidget::class.java)
        val activity = configure(MediaPlayerControlsWidgetConfigureActivity::class.java, 22, EXTRA_WIDGET_ENTITY_ID to "media_player.kitchen_speaker").get()
        // ViewModelProvider on the activity returns the same view model the screen uses, so the
        // test can change its options directly.
        val viewModel = ViewModelProvider(activity)[MediaPlayerControlsWidgetConfigureViewModel::class.java]
        waitFor { viewModel.entityIds.isNotEmpty() }
        // Turning on volume and seek here is what makes the volume-up button visible in the
        // assertion below.
        viewModel.showVolume.value = true
        viewModel.showSeek.value = true
        activity.clickText("Add widget")
        // Clicking "Add widget" saves the widget and finishes the screen; RESULT_OK tells the
        // launcher to keep it.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, activity.resultCode)

        // A fresh widget reads the saved row; the title "Morning news" is not in the state JSON
        // set above.
        val view = MediaPlayerControlsWidget().injected().getWidgetRemoteViews(context, 22).inflate()
        assertEquals("Morning news", view.text(R.id.widgetMediaInfoTitle))
        assertEquals(View.VISIBLE, view.at(R.id.widgetMediaImage).visibility)
        assertEquals(View.VISIBLE, view.at(R.id.widgetVolumeUpButton).visibility)
        // While the player is paused, the play/pause button offers "Play".
        assertEquals("Play", view.at(R.id.widgetPlayPauseButton).contentDescription)
        // The click fires the button's action, and the stub is expected to log the state change
        // from paused to playing.
        view.at(R.id.widgetPlayPauseButton).performClick()
        waitFor { stub.lines().any { it.startsWith("event state_changed media_player.kitchen_speaker: paused -> playing") } }
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // After the change, the view held by the manager should offer "Pause".
        waitFor { manager.getViewFor(22)?.findViewById<View>(R.id.widgetPlayPauseButton)?.contentDescription == "Pause" }
        view.at(R.id.widgetRewindButton).performClick()
        waitFor { stub.lines().any { it.contains("media_seek") } }
        // Only the first media_seek line is checked, and it must seek to 0.0.
        assertTrue(stub.lines().first { it.contains("media_seek") }.contains("\"seek_position\": 0.0"))
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun todoIsConfiguredAndItsItemsToggleBothWays() = standIn { stub, _ ->
        placeWidget(context, 23, TodoWidget::class.java)
        val activity = configure(TodoWidgetConfigureActivity::class.java, 23, EXTRA_WIDGET_ENTITY_ID to "todo.shopping_list").get()
        val viewModel = ViewModelProvider(activity)[TodoWidgetConfigureViewModel::class.java]
        waitFor { viewModel.state.value.entityIds.isNotEmpty() }
        activity.clickText("Add widget")
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, activity.resultCode)

        val id = GlanceAppWidgetManager(context).getGlanceIdBy(23)
        // Each call starts a new composition and returns the first inflated rendering that shows
        // [item], failing after 15 s.
        suspend fun shown(item: String) = withTimeout(15_000) {
            TodoGlanceAppWidget().runComposition(context, id).map { it.inflate() }.first { item in it.texts() }
        }
        val list = shown("Milk")
        // Completed items carry a "✓ " prefix: here Coffee starts as done, and Milk and Bread do
        // not.
        assertEquals(listOf("Shopping list", "Milk", "Bread", "✓ Coffee"), list.texts())
        // The click goes to the nearest view with a handler, which may be a parent of the text.
        list.tapTarget("Milk").performClick()
        // Tapping an open item is expected to send update_item that marks Milk as completed.
        waitFor { stub.lines().any { it.contains("update_item") && it.contains("\"Milk\"") && it.contains("\"completed\"") } }
        val done = shown("✓ Milk")
        done.tapTarget("✓ Coffee").performClick()
        // Tapping a done item sends it back to needs_action.
        waitFor { stub.lines().any { it.contains("update_item") && it.contains("\"Coffee\"") && it.contains("\"needs_action\"") } }
        // Empty strings are dropped, because texts() also returns the text of empty TextViews.
        assertEquals(listOf("Shopping list", "✓ Milk", "Bread", "Coffee"), shown("Coffee").texts().filter { it.isNotEmpty() })
    }

    /** The view that takes the tap on the text [text]: the text itself or the nearest parent with a click handler. */
    private fun View.tapTarget(text: String): View {
        var view: View = textView(text)
        // The climb stops at the first view with a click listener or at the top of the tree, whose
        // parent is not a View; if no view has a listener, the top view is returned.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    private fun View.textView(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        // The search is depth-first in child order; a child with no match throws, runCatching
        // turns that into null so the next child is tried, and only the outermost call's throw
        // reaches the test.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { runCatching { getChildAt(it).textView(text) }.getOrNull() }
        else -> null
    } ?: throw NoSuchElementException(text)

    /**
     * Every TextView counts, empty ones too, in depth-first order; views of other kinds add
     * nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
