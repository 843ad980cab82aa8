/*
 * Pairs each camera capture kind with its MediaStore capture action, its file suffix and the MIME
 * prefix it accepts.
 */
package io.homeassistant.companion.android.frontend.filechooser

import android.provider.MediaStore

internal enum class CaptureKind(
    private val mimeTypePrefix: String,
    val captureAction: String,
    val suffix: String,
) {
    Photo("image/", MediaStore.ACTION_IMAGE_CAPTURE, ".jpg"),
    Video("video/", MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"),
    ;

    fun accepts(mimeType: String): Boolean = mimeType.startsWith(mimeTypePrefix)
}
