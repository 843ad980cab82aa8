package io.homeassistant.companion.android.settings

import androidx.fragment.app.FragmentFactory
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager
import io.homeassistant.companion.android.settings.language.LanguagesProvider
import javax.inject.Inject

/** Creates the fragments of [SettingsActivity]; they take what they need from Hilt. */
class SettingsFragmentFactory @Inject constructor(
    private val settingsPresenter: SettingsPresenter,
    private val languagesProvider: LanguagesProvider,
    private val defaultAssistantManager: DefaultAssistantManager,
) : FragmentFactory()
