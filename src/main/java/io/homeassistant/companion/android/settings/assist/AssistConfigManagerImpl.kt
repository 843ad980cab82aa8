/*
 * Serves the Assist settings screen's wake word, wake word model and chime choices by passing each
 * read and write straight to PrefsRepository, keeping no state of its own. Hilt shares one
 * instance across the app.
 */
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

    override suspend fun setWakeWordEnabled(enabled: Boolean) = prefsRepository.setWakeWordEnabled(enabled)

    override suspend fun getWakeWordModel(): String? = prefsRepository.getWakeWordModel()

    override suspend fun setWakeWordModel(model: String) = prefsRepository.setWakeWordModel(model)

    /**
     * The listening chime is read and written through the repository's Assist chime getter and
     * setter.
     */
    override suspend fun isListeningChimeEnabled(): Boolean = prefsRepository.isAssistChimeEnabled()

    override suspend fun setListeningChimeEnabled(enabled: Boolean) = prefsRepository.setAssistChimeEnabled(enabled)
}
