package io.homeassistant.companion.android.settings

interface SettingsPresenter
