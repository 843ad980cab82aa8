/*
 * Tells Hilt which implementation to inject, app-wide, for each Assist settings interface, so the
 * view model depends only on the interfaces.
 */
package io.homeassistant.companion.android.settings.assist

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AssistSettingsModule {
    @Binds
    fun assistConfigManaer(assistConfigManagerImpl: AssistConfigManagerImpl): AssistConfigManager

    @Binds
    fun defaultAssistantManager(defaultAssistantManagerImpl: DefaultAssistantManagerImpl): DefaultAssistantManager
}
