package io.homeassistant.companion.android.settings.assist

interface AssistConfigManager
