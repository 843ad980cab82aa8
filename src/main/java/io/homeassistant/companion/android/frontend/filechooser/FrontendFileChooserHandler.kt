package io.homeassistant.companion.android.frontend.filechooser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import io.homeassistant.companion.android.frontend.permissions.PermissionManager
import javax.inject.Inject

/**
 * Answers the file inputs of a web page: builds the intent that picks a file or, when the input accepts
 * photos or videos and the camera may be used, takes one, and hands the result back to the page.
 */
class FrontendFileChooserHandler @Inject constructor(
    private val cameraCaptureRepository: CameraCaptureRepository,
    private val permissionManager: PermissionManager,
) {
    private var callback: ValueCallback<Array<Uri>>? = null
    private var captures: List<CaptureOutput> = emptyList()

    /** The intent to start for the page's file input; its result goes to [onResult]. */
    suspend fun onShowFileChooser(callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Intent {
        this.callback?.onReceiveValue(null)
        this.callback = callback
        val types = params.acceptTypes.filter { it.isNotBlank() }
        val kinds = CaptureKind.entries.filter { kind -> types.isEmpty() || types.any(kind::accepts) }
        captures = if (kinds.isNotEmpty() && permissionManager.requestPermissions(listOf(Manifest.permission.CAMERA))) {
            kinds.map(cameraCaptureRepository::createCapture)
        } else {
            emptyList()
        }
        val cameraIntents = captures.map { capture ->
            Intent(capture.kind.captureAction)
                .putExtra(MediaStore.EXTRA_OUTPUT, capture.uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        if (params.isCaptureEnabled && cameraIntents.size == 1) return cameraIntents.single()
        return Intent.createChooser(params.createIntent(), null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray())
    }

    fun onResult(resultCode: Int, data: Intent?) {
        val result = if (resultCode == Activity.RESULT_OK) {
            val clips = data?.clipData?.let { clips -> (0 until clips.itemCount).map { clips.getItemAt(it).uri } }
            val picked = clips ?: listOfNotNull(data?.data)
            picked.ifEmpty { captures.filter(cameraCaptureRepository::isWritten).map { it.uri } }.toTypedArray().takeIf { it.isNotEmpty() }
        } else {
            null
        }
        callback?.onReceiveValue(result)
        callback = null
        captures = emptyList()
    }
}
