/*
 * Supplies application-wide singletons to the Hilt singleton component: the system clock, the app
 * version built from the constants below, system services, WorkManager, and named Boolean flags
 * that other code injects by qualifier to switch features on or off. Because of @Singleton, each
 * provider runs at most once per component, and its value is shared by every injection site.
 */
package io.homeassistant.companion.android

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.getSystemService
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.homeassistant.companion.android.common.util.AppVersion
import javax.inject.Named
import javax.inject.Singleton
import kotlin.time.Clock

/** The build's version; there is no Gradle BuildConfig in this build. */
private const val VERSION_NAME = "1.0"
/**
 * Passed with VERSION_NAME to AppVersion.from; both are constants, so every install of this build
 * reports the same version.
 */
private const val VERSION_CODE = 1

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Provides
    @Singleton
    fun providesClock(): Clock = Clock.System

    @Provides
    @Singleton
    fun providesAppVersion(): AppVersion = AppVersion.from(VERSION_NAME, VERSION_CODE)

    /**
     * getSystemService returns null when the device has no such service, which is why the type is
     * nullable and every injection site must handle null.
     */
    @Provides
    @Singleton
    fun providesDownloadManager(@ApplicationContext context: Context): DownloadManager? = context.getSystemService()

    @Provides
    @Singleton
    @Named("fcmSupport")
    fun providesFcmSupport(): Boolean = true

    /**
     * Read once per process from the package manager; true only on devices that declare the
     * automotive system feature.
     */
    @Provides
    @Singleton
    @Named("isAutomotive")
    fun providesIsAutomotive(@ApplicationContext context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)

    @Provides
    @Singleton
    @Named("locationTrackingSupport")
    fun providesLocationTrackingSupport(): Boolean = true

    @Provides
    @Singleton
    @Named("pushWebsocketSupport")
    fun providesPushWebsocketSupport(): Boolean = true

    @Provides
    @Singleton
    fun providesWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
}
