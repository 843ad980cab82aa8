package io.homeassistant.companion.android.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager
import io.homeassistant.companion.android.settings.language.LanguagesProvider
import javax.inject.Inject

/** Creates the fragments of [SettingsActivity]: the main screen from its three values; the others take what they need from Hilt. */
class SettingsFragmentFactory @Inject constructor(
    private val settingsPresenter: SettingsPresenter,
    private val languagesProvider: LanguagesProvider,
    private val defaultAssistantManager: DefaultAssistantManager,
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        SettingsFragment::class.java.name -> SettingsFragment(settingsPresenter, languagesProvider, defaultAssistantManager)
        else -> super.instantiate(classLoader, className)
    }
}
