package io.homeassistant.companion.android.onboarding.locationforsecureconnection

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LocationForSecureConnectionViewModelFactory {
    fun create(serverId: Int): LocationForSecureConnectionViewModel
}
