/*
 * Lets Hilt supply FrontendMessageHandler wherever a view model asks for a FrontendBusObserver or
 * a FrontendJsHandler.
 */
package io.homeassistant.companion.android.frontend.handler

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import io.homeassistant.companion.android.frontend.js.FrontendJsHandler

@Module
@InstallIn(ViewModelComponent::class)
abstract class FrontendHandlerModule {
    @Binds
    abstract fun bindFrontendBusObserver(handler: FrontendMessageHandler): FrontendBusObserver

    @Binds
    abstract fun bindFrontendJsHandler(handler: FrontendMessageHandler): FrontendJsHandler
}
