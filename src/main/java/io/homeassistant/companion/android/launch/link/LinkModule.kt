/*
 * Lets view models such as LinkViewModel receive a LinkHandler, which Hilt fills with
 * LinkHandlerImpl.
 */
package io.homeassistant.companion.android.launch.link

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
interface LinkModule {
    @Binds
    fun bindLinkHandler(linkHandler: LinkHandlerImpl): LinkHandler
}
