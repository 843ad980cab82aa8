/*
 * Holds a capture's kind together with the FileProvider content URI of its file.
 */
package io.homeassistant.companion.android.frontend.filechooser

import android.net.Uri

internal data class CaptureOutput(
    val kind: CaptureKind,
    val uri: Uri,
)
