/*
 * Assisted factory that builds a FrontendJsBridge from a coroutine scope and a supplier of the
 * current BridgeState.
 */
package io.homeassistant.companion.android.frontend.js

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface FrontendJsBridgeFactory {
    fun create(coroutineScope: CoroutineScope, bridgeStateProvider: () -> BridgeState): FrontendJsBridge
}
