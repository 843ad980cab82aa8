package io.homeassistant.companion.android.frontend.handler

import io.homeassistant.companion.android.frontend.navigation.FrontendEvent
import kotlinx.coroutines.flow.Flow

/** What the frontend page asks of the screen, as the message handler has worked it out. */
interface FrontendBusObserver {
    /** JavaScript to run in the page: external bus messages and answers to its authentication requests. */
    fun scripts(): Flow<String>

    fun events(): Flow<FrontendEvent>
}
