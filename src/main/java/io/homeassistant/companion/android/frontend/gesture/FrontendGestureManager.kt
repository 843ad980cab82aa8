package io.homeassistant.companion.android.frontend.gesture

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository
import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import javax.inject.Inject

/** Multi-finger swipes on the frontend: sideways opens the server switcher (with several servers), down reloads. */
class FrontendGestureManager @Inject constructor(
    prefsRepository: PrefsRepository,
    externalBusRepository: FrontendExternalBusRepository,
    private val serverManager: ServerManager,
) {
    enum class Swipe { LEFT, RIGHT, UP, DOWN }

    suspend fun onSwipe(swipe: Swipe): FrontendEvent? = when (swipe) {
        Swipe.LEFT, Swipe.RIGHT -> FrontendEvent.ShowServerSwitcher.takeIf { serverManager.servers().size > 1 }
        Swipe.DOWN -> FrontendEvent.Relaunch
        Swipe.UP -> null
    }
}
