/*
 * Robolectric tests set Assist and gesture choices through the screens' view models and read them
 * back through a PrefsRepositoryImpl over the app's preference storage. They then check what the
 * screens show and what FrontendGestureManager makes of the stored choices. Each settings test
 * shows its fragment first, because the view model is taken from the shown fragment, and then
 * polls until the asynchronous writes land. The swipe test needs no screen and feeds built
 * MotionEvents straight to a SwipeDetector.
 */
package io.homeassistant.companion.android.settings

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.EntryPointAccessors
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.sensors.SensorWorker
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.di.DataModule
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.gesture.FrontendGestureManager
import io.homeassistant.companion.android.frontend.gesture.Gesture
import io.homeassistant.companion.android.frontend.gesture.GestureAction
import io.homeassistant.companion.android.frontend.gesture.SwipeDetector
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import io.homeassistant.companion.android.onboarding.composeTexts
import io.homeassistant.companion.android.settings.assist.AssistSettingsFragment
import io.homeassistant.companion.android.settings.assist.AssistSettingsViewModel
import io.homeassistant.companion.android.settings.gestures.GesturesFragment
import io.homeassistant.companion.android.settings.gestures.GesturesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The Assist and gesture settings store what the voice interaction service, the chime and the frontend's swipes read. */
@RunWith(RobolectricTestRunner::class)
class AssistAndGesturesSettingsTest {
    // Compose applies state changes from a task on the main looper: run what is left, or later tests see no changes.
    @After
    fun drain() = ShadowLooper.runUiThreadTasksIncludingDelayedTasks()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * One local storage instance serves as both storage arguments, and the assertions rely on this
     * repository seeing what the view models wrote.
     */
    private val prefs = DataModule.Companion.providePrefsLocalStorage(context).let { PrefsRepositoryImpl(it, it, SuspendProvider { false }) }

    /**
     * Builds a resumed SettingsActivity, swaps the fragment into the content view at once and
     * idles the main looper, so the view exists and any work it posted has run before the caller
     * reads it.
     */
    private fun show(fragment: Fragment): Fragment {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.supportFragmentManager.commitNow { replace(android.R.id.content, fragment) }
        ShadowLooper.idleMainLooper()
        return fragment
    }

    @Test
    fun `assist settings show the assistant role and store the wake word and chime where they are read`() = runBlocking {
        val fragment = show(AssistSettingsFragment())
        val viewModel = ViewModelProvider(fragment)[AssistSettingsViewModel::class.java]
        viewModel.onWakeWordEnabled(true)
        viewModel.onWakeWordModel("hey_home")
        viewModel.onChimeEnabled(false)
        // Polls for up to 200 rounds, idling and sleeping 10 ms only while one of the three values
        // is not yet stored, so the wait lasts about two seconds at most and later rounds do
        // nothing.
        repeat(200) {
            if (prefs.isAssistChimeEnabled() || !prefs.isWakeWordEnabled() || prefs.getWakeWordModel() != "hey_home") {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
        }

        val texts = fragment.requireView().composeTexts()
        // The screen is expected to report that another app holds the device's assistant role.
        assertTrue("$texts", texts.containsAll(listOf("Default assistant", "Another app is the device's assistant", "Listen for the wake word")))
        assertTrue(prefs.isWakeWordEnabled())
        assertEquals("hey_home", prefs.getWakeWordModel())
        assertFalse(prefs.isAssistChimeEnabled())
    }

    @Test
    fun `a gesture does what the gesture settings chose, its default otherwise`() = runBlocking {
        val fragment = show(GesturesFragment())
        val viewModel = ViewModelProvider(fragment)[GesturesViewModel::class.java]
        viewModel.setAction(Gesture.SWIPE_DOWN_TWO, GestureAction.OPEN_APP_SETTINGS)
        repeat(200) {
            // Waits until the view model holds an action for every Gesture entry, defaults
            // included, and the SWIPE_DOWN_TWO choice is stored under its enum name.
            if (viewModel.gestureActions.value.size < Gesture.entries.size || prefs.getGestureAction(Gesture.SWIPE_DOWN_TWO.name) == null) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
        }
        assertEquals(GestureAction.NAVIGATE_RELOAD, viewModel.gestureActions.value[Gesture.SWIPE_DOWN_THREE])
        assertEquals(GestureAction.OPEN_APP_SETTINGS, viewModel.gestureActions.value[Gesture.SWIPE_DOWN_TWO])

        val serverManager = EntryPointAccessors.fromApplication(context, SensorWorker.SensorWorkerEntryPoint::class.java).serverManager()
        // The manager reads the stored choices, so OPEN_APP_SETTINGS chosen above comes out as
        // NavigateToSettings, while SWIPE_DOWN_THREE was never set, keeps its default and gives
        // Reload.
        val manager = FrontendGestureManager(prefs, FrontendExternalBusRepository(), serverManager)
        assertEquals(FrontendEvent.NavigateToSettings, manager.onGesture(Gesture.SWIPE_DOWN_TWO, 1, null))
        assertEquals(FrontendEvent.Reload, manager.onGesture(Gesture.SWIPE_DOWN_THREE, 1, null))
        assertNull(manager.onGesture(Gesture.SWIPE_LEFT_TWO, 1, null))
        // Switching servers needs a second server.
        assertNull(manager.onGesture(Gesture.SWIPE_RIGHT_THREE, 1, null))
    }

    @Test
    fun `swipes are told apart by fingers and direction, one finger only from the edge`() {
        val seen = mutableListOf<Gesture>()
        // Recognised gestures are appended in order, so the final check covers which swipes
        // counted and in what sequence.
        val detector = SwipeDetector(100f, 20f) { seen += it }
        // Replays one swipe: ACTION_DOWN with one pointer at the start point, one
        // ACTION_POINTER_DOWN per extra finger, each carrying one more pointer at the start point,
        // then ACTION_UP at the end point. For three fingers the detector sees events with 1, 2
        // and 3 pointers, then the lift.
        fun swipe(pointers: Int, fromX: Float, toX: Float, fromY: Float = 500f, toY: Float = 500f) {
            detector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0), 1000)
            repeat(pointers - 1) {
                val props = Array(it + 2) { i -> MotionEvent.PointerProperties().apply { id = i } }
                val coords = Array(it + 2) { MotionEvent.PointerCoords().apply { x = fromX; y = fromY } }
                detector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN, it + 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0), 1000)
            }
            detector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0), 1000)
        }
        swipe(3, 600f, 300f)
        swipe(2, 500f, 500f, 500f, 800f)
        swipe(1, 500f, 200f) // one finger mid-screen: the page scrolls
        // This swipe starts at x 990 and moves 290 px left, and it is the only one-finger swipe
        // taken. The mid-screen swipe and the 30 px one are dropped, so five swipes give three
        // gestures.
        swipe(1, 990f, 700f)
        swipe(3, 500f, 530f) // too short
        assertEquals(listOf(Gesture.SWIPE_LEFT_THREE, Gesture.SWIPE_DOWN_TWO, Gesture.SWIPE_LEFT_ONE_EDGE), seen)
    }
}
