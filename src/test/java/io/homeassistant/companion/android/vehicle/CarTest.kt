/*
 * Checks the Android Auto path from the settings screen to the car screen against a stub server.
 * Favourites picked in the Android Auto settings are read back from the car app service's
 * preferences, in pick order and prefixed with the server id. A car session is then created by
 * hand, and its screen's list template is read as rows. Tapping rows is checked against the
 * commands and events the stub prints and against the row text that follows.
 */
package io.homeassistant.companion.android.vehicle

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.car.app.CarContext
import androidx.car.app.OnDoneCallback
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import io.homeassistant.companion.android.settings.click
import io.homeassistant.companion.android.settings.eventually
import io.homeassistant.companion.android.settings.seen
import io.homeassistant.companion.android.settings.showInSettings
import io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoSettingsFragment
import io.homeassistant.companion.android.testing.StubServer
import io.homeassistant.companion.android.testing.registerServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the chosen favourites are listed on the car screen in the order chosen and a tap toggles one`() = StubServer.start().use { stub ->
        val serverId = runBlocking { registerServer(app, stub) }
        val screen = showInSettings(ManageAndroidAutoSettingsFragment())
        // The order of these clicks fixes the order of the stored favourites, and so of the car
        // rows.
        screen.click("Coffee maker")
        screen.click("Ceiling")
        screen.click("Kitchen speaker")

        val service = Robolectric.buildService(HaCarAppService::class.java).create().get()
        // Saving can finish after the clicks return, so takeIf holds out until all three
        // favourites are stored.
        eventually { runBlocking { service.prefsRepository.getAutoFavorites() }.takeIf { it.size == 3 } }
        // Each entry is server id, dash, entity id; for server 1 the first would be
        // 1-switch.coffee_maker.
        assertEquals(listOf("$serverId-switch.coffee_maker", "$serverId-light.ceiling", "$serverId-media_player.kitchen_speaker"), runBlocking { service.prefsRepository.getAutoFavorites() })

        // What a car host does: a session whose context is attached, then its first screen.
        val session = service.onCreateSession()
        // Only a car host attaches a CarContext's base context, so attachBaseContext is invoked by
        // reflection with the application and its configuration.
        CarContext::class.java.getDeclaredMethod("attachBaseContext", Context::class.java, Configuration::class.java)
            .apply { isAccessible = true }.invoke(session.carContext, app, app.resources.configuration)
        val carScreen = session.onCreateScreen(Intent())
        // Asks the screen for a new template on every call, so each read reflects current states;
        // the rows are the items of its single list.
        fun rows() = ((carScreen.onGetTemplate() as ListTemplate).singleList?.items.orEmpty()).map { it as Row }
        eventually { rows().takeIf { it.size == 3 } }
        // Each row carries exactly one text line, the entity's state as the stub serves it.
        assertEquals(listOf("Coffee maker" to "off", "Ceiling" to "off", "Kitchen speaker" to "paused"), rows().map { it.title.toString() to it.texts.single().toString() })

        // Tapping the Ceiling row must make the stub log a webhook call_service for homeassistant
        // toggle on light.ceiling.
        rows()[1].onClickDelegate!!.sendClick(object : OnDoneCallback {})
        stub.seen("""webhook call_service .*"domain": "homeassistant", "service": "toggle".*light.ceiling""")
        // The row text only changes once the new state arrives, so it is polled until it reads on.
        eventually { rows().getOrNull(1)?.texts?.single()?.toString()?.takeIf { it == "on" } }
        // For the kitchen speaker the stub must log a state change from paused to off.
        rows()[2].onClickDelegate!!.sendClick(object : OnDoneCallback {})
        stub.seen("event state_changed media_player.kitchen_speaker: paused -> off")
        // Makes the use block, and so the test function, return Unit as JUnit requires.
        Unit
    }
}
