package io.homeassistant.companion.android.settings.server

interface ServerSettingsPresenter
