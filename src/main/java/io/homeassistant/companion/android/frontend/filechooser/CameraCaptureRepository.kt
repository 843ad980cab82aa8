package io.homeassistant.companion.android.frontend.filechooser

import android.content.Context
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days

internal const val CAPTURE_DIRECTORY = "file_chooser_captures"

private const val CAPTURE_PREFIX = "capture_"

/**
 * Held as a kotlin Duration of one day, not milliseconds.
 */
internal val CAPTURE_MAX_AGE = 1.days

/** Files for photos and videos taken with the camera for a file chooser, under the cache directory. */
class CameraCaptureRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clock: Clock,
) {
    private val directory get() = File(context.cacheDir, CAPTURE_DIRECTORY)

    /** A new empty file for a [kind] capture, shared with the camera app through the FileProvider. */
    internal fun createCapture(kind: CaptureKind): CaptureOutput {
        deleteOldCaptures()
        directory.mkdirs()
        val file = File(directory, "$CAPTURE_PREFIX${clock.now().toEpochMilliseconds()}${kind.suffix}")
        file.createNewFile()
        return CaptureOutput(kind, FileProvider.getUriForFile(context, "${context.packageName}.provider", file))
    }

    /** True once the camera app wrote the capture. */
    internal fun isWritten(output: CaptureOutput): Boolean =
        output.uri.lastPathSegment?.let { File(directory, it).length() > 0 } == true

    fun deleteOldCaptures() {
        val oldest = (clock.now() - CAPTURE_MAX_AGE).toEpochMilliseconds()
        directory.listFiles()?.filter { it.lastModified() < oldest }?.forEach { it.delete() }
    }
}
