package io.homeassistant.companion.android.settings.wear

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Inject

class SettingsWearRepository @Inject constructor(
    private val authenticationService: SuspendProvider<AuthenticationService>,
    private val integrationService: SuspendProvider<IntegrationService>,
)
