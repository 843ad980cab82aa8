package io.homeassistant.companion.android.common.sensors

interface SensorRepository
