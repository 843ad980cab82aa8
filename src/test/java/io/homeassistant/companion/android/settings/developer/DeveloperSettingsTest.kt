package io.homeassistant.companion.android.settings.developer

import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.database.DatabaseModule
import io.homeassistant.companion.android.database.location.LocationHistoryItem
import io.homeassistant.companion.android.database.location.LocationHistoryItemResult
import io.homeassistant.companion.android.database.location.LocationHistoryItemTrigger
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingFragment
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.clickText
import io.homeassistant.companion.android.testing.registerServer
import io.homeassistant.companion.android.testing.texts
import io.homeassistant.companion.android.testing.toggle
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeveloperSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(fragment: Class<out Fragment>) = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().apply {
        supportFragmentManager.commitNow { replace(R.id.content, fragment, null) }
    }

    private suspend fun await(condition: suspend () -> Boolean) = withTimeout(10_000) {
        while (!condition()) {
            ShadowLooper.idleMainLooper()
            delay(20)
        }
    }

    @Test
    fun `the developer screen stores web view debugging and syncs Thread credentials with the only server`() = runBlocking<Unit> {
        StubServer.start().use { stub ->
            registerServer(app, stub)
            val activity = open(DeveloperSettingsFragment::class.java)
            val presenter = (activity.supportFragmentManager.findFragmentById(R.id.content) as DeveloperSettingsFragment).presenter
            activity.toggle(0)
            await { presenter.isWebViewDebugEnabled() }
            await { "Sync Thread credentials" in activity.texts() }
            activity.clickText("Sync Thread credentials")
            // The stand-in's user is stored without admin rights, so the server cannot take the credentials.
            await { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("This server cannot take Thread credentials", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun `the location history lists the rows, filters them by result and clears them`() = runBlocking<Unit> {
        val database = DatabaseModule.provideAppDatabase(app)
        fun row(result: LocationHistoryItemResult, accuracy: Int) = LocationHistoryItem(
            0, System.currentTimeMillis(), LocationHistoryItemTrigger.FLP_BACKGROUND, result, 52.37, 4.89, null, emptyList(), accuracy, null, 1,
        )
        database.locationHistoryDao().add(row(LocationHistoryItemResult.SENT, 12))
        database.locationHistoryDao().add(row(LocationHistoryItemResult.SKIPPED_ACCURACY, 500))
        val activity = open(LocationTrackingFragment::class.java)
        fun rows() = activity.texts().filter { it.contains(" · ") && !it.contains("±") }
        await { rows().size == 2 }
        assertTrue(rows().last().endsWith("Sent"))
        activity.clickText("Skipped")
        await { rows().size == 1 }
        assertTrue(rows().single().endsWith("Skipped: not accurate enough"))
        activity.clickText("Delete")
        await { "No locations yet" in activity.texts() }
        database.close()
    }
}
