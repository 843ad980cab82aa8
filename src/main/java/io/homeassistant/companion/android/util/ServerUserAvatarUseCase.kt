package io.homeassistant.companion.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.database.server.Server
import java.io.File
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The picture of the user the app is logged in as on a server, fetched from the server and kept in the cache. */
class ServerUserAvatarUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverManager: ServerManager,
) {
    /** The avatar, or null if the user has no picture and none was fetched before. */
    suspend operator fun invoke(server: Server): Bitmap? = withContext(Dispatchers.IO) {
        val cached = File(context.cacheDir, "avatars/${server.id}")
        val path = server.user.picturePath ?: return@withContext null
        try {
            val url = checkNotNull(serverManager.connectionStateProvider(server.id).getUrl()?.resolve(path)).toUrl()
            val connection = url.openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", serverManager.authenticationRepository(server.id).buildBearerToken())
            val bytes = connection.inputStream.use { it.readBytes() }
            cached.parentFile?.mkdirs()
            cached.writeBytes(bytes)
        } catch (e: Exception) {
            Log.w(TAG, "Could not fetch the avatar of server ${server.id}", e)
        }
        cached.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }
    }

    companion object {
        private const val TAG = "ServerUserAvatar"
    }
}
