/*
 * Tells Hilt which class to supply wherever one of these presenter interfaces is requested in an
 * activity's component. Each binding maps an interface to its implementation, so callers depend
 * only on the interface.
 */
package io.homeassistant.companion.android.settings

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsPresenter
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsPresenterImpl
import io.homeassistant.companion.android.settings.server.ServerSettingsPresenter
import io.homeassistant.companion.android.settings.server.ServerSettingsPresenterImpl

@Module
@InstallIn(ActivityComponent::class)
interface SettingsModule {
    @Binds
    fun settingsPresenter(settingsPresenterImpl: SettingsPresenterImpl): SettingsPresenter

    @Binds
    fun developerSettingsPresenter(developerSettingsPresenterImpl: DeveloperSettingsPresenterImpl): DeveloperSettingsPresenter

    @Binds
    fun serverSettingsPresenter(serverSettingsPresenterImpl: ServerSettingsPresenterImpl): ServerSettingsPresenter
}
