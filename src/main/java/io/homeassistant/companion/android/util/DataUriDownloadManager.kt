package io.homeassistant.companion.android.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import java.io.File
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves a `data:` URL that the frontend offers as a download into the Downloads folder. */
class DataUriDownloadManager @Inject constructor(private val context: Context) {

    /** Returns the saved file's Uri, or null if [url] is no valid data URL. */
    suspend fun saveDataUri(url: String, mimetype: String): Uri? = withContext(Dispatchers.IO) {
        val comma = url.indexOf(',')
        if (!url.startsWith("data:") || comma < 0) return@withContext null
        val header = url.substring(5, comma)
        val payload = url.substring(comma + 1)
        val bytes = if (header.endsWith(";base64")) {
            runCatching { Base64.decode(payload, Base64.DEFAULT) }.getOrNull() ?: return@withContext null
        } else {
            URLDecoder.decode(payload.replace("+", "%2B"), "UTF-8").toByteArray()
        }
        val name = URLUtil.guessFileName(url, null, mimetype).takeIf { '.' in it }
            ?: "download.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype) ?: "bin"}"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, name)
                put(MediaStore.Downloads.MIME_TYPE, mimetype)
            }
            val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return@withContext null
            context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } ?: return@withContext null
            uri
        } else {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(dir.apply { mkdirs() }, name)
            file.writeBytes(bytes)
            Uri.fromFile(file)
        }
    }
}
