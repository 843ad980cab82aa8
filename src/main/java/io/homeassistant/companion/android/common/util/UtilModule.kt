/*
 * A Hilt module binding small utilities in the singleton component. The audio player and the voice
 * recorder are singletons. The notification-status and permission providers are rebuilt on each
 * injection, and each call checks the system afresh.
 */
package io.homeassistant.companion.android.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.media3.datasource.DataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilModule {

    /**
     * One player object is shared app-wide, but each playAudio call creates its own ExoPlayer.
     */
    @Provides
    @Singleton
    fun provideAudioUrlPlayer(
        @ApplicationContext appContext: Context,
        dataSourceFactory: SuspendProvider<DataSource.Factory>,
    ): AudioUrlPlayer = AudioUrlPlayer(appContext, dataSourceFactory)

    /**
     * Each call asks the system again, so a change the user makes in settings is seen right away.
     */
    @Provides
    fun provideNotificationStatusProvider(@ApplicationContext context: Context): NotificationStatusProvider =
        NotificationStatusProvider { NotificationManagerCompat.from(context).areNotificationsEnabled() }

    @Provides
    fun providePermissionChecker(@ApplicationContext context: Context): PermissionChecker = PermissionChecker {
        // Checks the permission at call time, so a grant or revoke is reflected on the next call.
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    @Provides
    @Singleton
    fun provideVoiceAudioRecorder(): VoiceAudioRecorder = VoiceAudioRecorder()

    @Provides
    fun provideAssetManager(@ApplicationContext context: Context): AssetManager = context.assets
}
