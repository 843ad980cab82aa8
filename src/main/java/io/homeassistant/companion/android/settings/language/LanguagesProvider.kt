package io.homeassistant.companion.android.settings.language

import javax.inject.Inject

class LanguagesProvider @Inject constructor(private val langManager: LanguagesManager)
