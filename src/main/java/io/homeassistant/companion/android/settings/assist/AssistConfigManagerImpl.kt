package io.homeassistant.companion.android.settings.assist

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssistConfigManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefsRepository: PrefsRepository,
) : AssistConfigManager {
    override suspend fun isWakeWordEnabled(): Boolean = prefsRepository.isWakeWordEnabled()
}
