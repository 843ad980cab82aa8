/*
 * Assisted factory that creates LaunchViewModel with the launching intent's DeepLink.
 */
package io.homeassistant.companion.android.launch

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LaunchViewModelFactory {
    fun create(deepLink: LaunchActivity.DeepLink): LaunchViewModel
}
