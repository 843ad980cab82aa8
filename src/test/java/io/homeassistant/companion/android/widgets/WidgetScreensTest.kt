/*
 * Exercises each home-screen widget's configure screen and the widget it renders afterwards, in
 * Robolectric and mostly against a stub server. View-based configure activities are driven through
 * their views, Compose ones through clickText or their view models. The tests then wait with
 * waitFor, read what the widget stored through its injected DAO, and inflate its RemoteViews into
 * a FrameLayout to check labels, images and text. The helper texts renders a single composable in
 * a blank activity, and text reads a TextView from an inflated view by id. Widget ids 11 to 15
 * each belong to one test.
 */
package io.homeassistant.companion.android.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.assist.AssistActivity
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.testing.clickText
import io.homeassistant.companion.android.testing.registerServer
import io.homeassistant.companion.android.testing.texts
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.widget.StaticWidgetDao
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import io.homeassistant.companion.android.onboarding.composeTexts
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsSettingsFragment
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel
import io.homeassistant.companion.android.widgets.assist.AssistShortcutActivity
import io.homeassistant.companion.android.widgets.button.ButtonWidget
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.camera.CameraWidget
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.entity.EntityWidget
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.template.TemplateWidget
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureContent
import io.homeassistant.companion.android.widgets.todo.previewTodoWidgetConfigureState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WidgetScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Hosts the composable in a plain ComponentActivity so it can be checked without its own
     * activity; idling lets the first composition run before the texts are collected.
     */
    private fun texts(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return activity.window.decorView.composeTexts()
    }

    /**
     * !! makes a missing view fail at the lookup rather than later.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun todoConfigureContentShowsTheListsAndItsSettings() {
        val shown = texts {
            // Every callback is an empty lambda, so only what the content shows is checked, not
            // what it does.
            TodoWidgetConfigureContent(previewTodoWidgetConfigureState, SnackbarHostState(), false, {}, {}, {}, {}, {}, {}, {})
        }
        // containsAll ignores order and any further texts on the screen.
        val expected = listOf("Shopping list", "Select a to-do list", "✓ todo.shopping_list", "todo.chores", "Show completed items", "Add widget")
        assertTrue("$shown", shown.containsAll(expected))
    }

    @Test
    fun assistShortcutOffersTheServersAndOpensAssistOnTheOneChosen() = standIn { stub, _ ->
        val serverManager = EntryPointAccessors.fromApplication(context, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()
        // Registering the same stub again adds a second server named Cabin, so the picker offers
        // two servers; its id is what the shortcut must carry.
        val second = registerServer(context, stub).also { serverManager.updateServer(serverManager.getServer(it)!!.copy(nameOverride = "Cabin")) }
        val activity = Robolectric.buildActivity(AssistShortcutActivity::class.java).setup().get()
        // The check mark sits on Home, the server chosen before Cabin is clicked.
        waitFor { activity.texts().containsAll(listOf("Assist", "Label", "✓ Home", "Cabin", "Add shortcut")) }
        activity.clickText("Cabin")
        activity.clickText("Add shortcut")
        assertEquals(Activity.RESULT_OK, activity.resultCode)
        // The result carries the shortcut's target intent under EXTRA_SHORTCUT_INTENT.
        val shortcut = shadowOf(activity).resultIntent.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!
        // getIntExtra returns 0 only when the extra is absent, so a missing server fails the
        // comparison.
        assertEquals(second, shortcut.getIntExtra(AssistActivity.EXTRA_SERVER, 0))
    }

    @Test
    fun buttonIsConfiguredFromTheServersActionsAndCallsItWhenTapped() = standIn { stub, _ ->
        placeWidget(context, 11, ButtonWidget::class.java)
        val activity = configure(ButtonWidgetConfigureActivity::class.java, 11).get()
        val action = activity.findViewById<AutoCompleteTextView>(R.id.widget_text_config_service)!!
        // The action list fills from the server after the screen opens, and its count stays 0
        // until then.
        waitFor { (action.adapter?.count ?: 0) > 0 }
        // The stub must have logged a numbered get_services command, which is where the list came
        // from.
        stub.awaitLine("command \\d+ get_services")
        assertTrue((0 until action.adapter.count).any { action.adapter.getItem(it) == "light.toggle" })
        // Choosing the action makes the screen load that action's fields into the RecyclerView
        // below.
        action.setText("light.toggle")
        val fields = activity.findViewById<RecyclerView>(R.id.widget_config_fields_layout)!!
        waitFor { fields.childCount > 0 }
        // The first field row must be entity_id, the field filled in next.
        assertEquals("entity_id", fields.getChildAt(0).text(R.id.dynamic_autocomplete_label))
        fields.getChildAt(0).findViewById<EditText>(R.id.dynamic_autocomplete_textview)!!.setText("light.ceiling")
        activity.findViewById<EditText>(R.id.label)!!.setText("Ceiling")
        activity.findViewById<View>(R.id.add_button)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, activity.resultCode)

        // A fresh ButtonWidget is injected so its DAO and RemoteViews show what the configure
        // screen saved.
        val widget = ButtonWidget().injected()
        // The typed entity id is stored as a JSON string under entity_id, following the typing
        // rules checked in buttonDataFieldsAreSentAsTyped.
        assertEquals("""{"entity_id":"light.ceiling"}""", widget.buttonWidgetDao.get(11)?.serviceData)
        val view = widget.getWidgetRemoteViews(context, 11).apply(context, FrameLayout(context))
        assertEquals("Ceiling", view.text(R.id.widgetLabel))
        assertTrue(view.findViewById<ImageView>(R.id.widgetImageButton)!!.drawable is BitmapDrawable)

        // Sends widget 11 its CALL_SERVICE broadcast directly, without a real tap.
        widget.onReceive(context, Intent(context, ButtonWidget::class.java).setAction(ButtonWidget.CALL_SERVICE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 11))
        // The stub's log must show light.ceiling going from off to on, and its state endpoint must
        // then report on.
        waitFor { stub.lines().any { it.startsWith("event state_changed light.ceiling: off -> on") } }
        assertTrue(stub.admin("/stub/state/light.ceiling").contains("\"on\""))
    }

    @Test
    fun buttonDataFieldsAreSentAsTyped() {
        // Each typed text must become its JSON value: an entity id a string, 25 a number, true a
        // boolean, and comma-separated ids an array without the trailing empty item. A JSON object
        // is compacted, and quoted text stays one string with its comma.
        val typed = listOf("light.ceiling", "25", "true", "light.a, light.b,", "{\"a\": 1}", "\"x, y\"")
        assertEquals(
            listOf("\"light.ceiling\"", "25", "true", "[\"light.a\",\"light.b\"]", "{\"a\":1}", "\"x, y\""),
            typed.map { ButtonWidgetConfigureActivity.fieldValue(it).toString() },
        )
    }

    @Test
    fun cameraIsConfiguredWithTheServersCameraAndShowsItsPicture() = standIn { _, _ ->
        val activity = configure(CameraWidgetConfigureActivity::class.java, 12).get()
        val entity = activity.findViewById<AutoCompleteTextView>(R.id.widget_text_config_entity_id)!!
        waitFor { (entity.adapter?.count ?: 0) > 0 }
        // Only camera.front_door is offered, although the stub also serves light.ceiling, which is
        // typed next.
        assertEquals(listOf("camera.front_door"), (0 until entity.adapter.count).map { entity.adapter.getItem(it) })
        // A non-camera entity is refused: the activity stays open and the field shows the fetch
        // error.
        entity.setText("light.ceiling")
        activity.findViewById<View>(R.id.add_button)!!.performClick()
        // Idling runs the click's handling before the checks read the outcome.
        ShadowLooper.idleMainLooper()
        assertEquals(false, activity.isFinishing)
        assertEquals(activity.getString(commonR.string.widget_entity_fetch_error), entity.error?.toString())
        entity.setText("camera.front_door")
        // Position 1 of the tap action spinner must be stored as OPEN, as the DAO check below
        // shows.
        activity.findViewById<android.widget.Spinner>(R.id.tap_action_list)!!.setSelection(1)
        activity.findViewById<View>(R.id.add_button)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, activity.resultCode)

        val widget = CameraWidget().injected()
        assertEquals(WidgetTapAction.OPEN, widget.cameraWidgetDao.get(12)?.tapAction)
        val view = widget.getWidgetRemoteViews(context, 12).apply(context, FrameLayout(context))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widgetCameraImage)!!.visibility)
        // A bitmap of a set width shows that the camera picture was fetched and decoded into the
        // image view.
        assertEquals(64, (view.findViewById<ImageView>(R.id.widgetCameraImage)!!.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun entityWidgetTakesTheIntentsEntityAndStoresNothingForAnEmptyField() = standIn { _, _ ->
        val empty = configure(EntityWidgetConfigureActivity::class.java, 13).get()
        // Waiting for the entity list means Add widget acts on a loaded screen where no entity has
        // been chosen.
        waitFor { ViewModelProvider(empty)[EntityWidgetConfigureViewModel::class.java].entityIds.isNotEmpty() }
        empty.clickText("Add widget")
        ShadowLooper.idleMainLooper()
        // With no entity chosen, Add widget cancels the result, and no row is stored for 13.
        assertEquals(Activity.RESULT_CANCELED, empty.resultCode)
        val dao: StaticWidgetDao = EntityWidget().injected().dao
        assertNull(dao.get(13))

        // Reuses id 13, and EXTRA_WIDGET_ENTITY_ID preselects the entity, as the entityId check
        // below shows.
        val activity = configure(EntityWidgetConfigureActivity::class.java, 13, EXTRA_WIDGET_ENTITY_ID to "sensor.outside_temperature").get()
        val viewModel = ViewModelProvider(activity)[EntityWidgetConfigureViewModel::class.java]
        waitFor { viewModel.entityIds.isNotEmpty() }
        assertEquals("sensor.outside_temperature", viewModel.entityId.value)
        // Choosing Toggle must be stored as the TOGGLE tap action.
        activity.clickText("Toggle")
        activity.clickText("Add widget")
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, activity.resultCode)
        assertEquals(WidgetTapAction.TOGGLE, dao.get(13)?.tapAction)
        val view = EntityWidget().injected().getWidgetRemoteViews(context, 13).apply(context, FrameLayout(context))
        // The widget shows the sensor's state from the stub, the same 12.5 the template test
        // renders.
        assertEquals("12.5", view.text(R.id.widgetText))
    }

    @Test
    fun templateIsConfiguredOnTheServerAndShowsItsRendering() = standIn { _, _ ->
        val activity = configure(TemplateWidgetConfigureActivity::class.java, 14).get()
        val viewModel = ViewModelProvider(activity)[TemplateWidgetConfigureViewModel::class.java]
        // serverId is only set once the screen has a server; the template is assigned after that.
        waitFor { viewModel.serverId.value != null }
        // The template is set on the view model directly instead of typed, and the widget must
        // render it as Outside: 12.5.
        viewModel.template.value = "Outside: {{ states('sensor.outside_temperature') }}"
        activity.clickText("Add widget")
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, activity.resultCode)
        val view = TemplateWidget().injected().getWidgetRemoteViews(context, 14).apply(context, FrameLayout(context))
        assertEquals("Outside: 12.5", view.text(R.id.widgetTemplateText))
    }

    @Test
    fun manageWidgetsListsTheStoredWidgetsByKindAndOpensTheirConfigureScreen() = runBlocking {
        // Stores template widget 15 straight through the DAO, so the list has an entry without a
        // configure run.
        TemplateWidget().injected().templateWidgetDao.add(TemplateWidgetEntity(15, 1, "{{ now() }}", 12f, "", WidgetBackgroundType.DAYNIGHT, null))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = ManageWidgetsSettingsFragment()
        // commitNow attaches the fragment synchronously, so its view model can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commitNow()
        val viewModel = ViewModelProvider(fragment)[ManageWidgetsViewModel::class.java]
        waitFor { viewModel.widgets.value?.isNotEmpty() == true }
        // A fresh composition shows the loaded list (a recomposition needs frames this host may not give after other suites).
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        waitFor { fragment.requireView().composeTexts().contains("{{ now() }}") }
        assertTrue(fragment.requireView().composeTexts().contains("Template widgets"))
        // Clicking the stored template must start its configure activity for widget 15.
        fragment.requireView().clickText("{{ now() }}")
        // The shadow records the started intent rather than launching the activity, so its class
        // and extras are checked here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TemplateWidgetConfigureActivity::class.java.name, started.component?.className)
        assertEquals(15, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        settle()
    }
}
