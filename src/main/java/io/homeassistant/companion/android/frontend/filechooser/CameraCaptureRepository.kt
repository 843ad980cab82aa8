package io.homeassistant.companion.android.frontend.filechooser

import kotlin.time.Duration.Companion.days

internal const val CAPTURE_DIRECTORY = "file_chooser_captures"

private const val CAPTURE_PREFIX = "capture_"

/**
 * Held as a kotlin Duration of one day, not milliseconds.
 */
internal val CAPTURE_MAX_AGE = 1.days
