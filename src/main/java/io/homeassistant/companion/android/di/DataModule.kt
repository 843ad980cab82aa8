/*
 * Hilt module in the singleton component that supplies data-layer dependencies. These are the HTTP
 * client and services from HomeAssistantApis, named SharedPreferences-backed LocalStorage stores,
 * device identity strings, the media data source and the text-to-speech client. The network
 * objects and the install id are wrapped in SuspendProvider, so their work runs inside a coroutine
 * when a caller invokes the provider, not when it is injected. Companion providers build values
 * directly, while the abstract members bind repository interfaces to their implementations and
 * declare the OkHttpConfigurator set. Every @Provides and @Binds here is @Singleton.
 */
package io.homeassistant.companion.android.di

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import io.homeassistant.companion.android.common.data.HomeAssistantApis
import io.homeassistant.companion.android.common.data.LocalStorage
import io.homeassistant.companion.android.common.data.LocalStorageImpl
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService
import io.homeassistant.companion.android.common.data.keychain.ClientCertificateManager
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepositoryImpl
import io.homeassistant.companion.android.common.data.keychain.KeyStoreRepository
import io.homeassistant.companion.android.common.data.keychain.KeyStoreRepositoryImpl
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
import io.homeassistant.companion.android.common.util.di.SuspendProvider
import io.homeassistant.companion.android.common.util.tts.TextToSpeechClient
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {

    companion object {
        /**
         * Key of the install id in the prefs store.
         */
        private const val PREF_INSTALL_ID = "install_id"

        // key the former changelog library kept in the default shared preferences
        private const val LEGACY_CHANGELOG_KEY = "ckChangeLog_last_version_code"

        /**
         * Wraps a lambda that opens the private SharedPreferences file with this name;
         * LocalStorageImpl decides when it runs.
         */
        private fun localStorage(context: Context, name: String): LocalStorage =
            LocalStorageImpl { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

        @Provides
        @Singleton
        fun packageManager(@ApplicationContext appContext: Context): PackageManager = appContext.packageManager

        /**
         * Each of these three providers asks HomeAssistantApis for its object only when invoked,
         * so building a class that injects them never waits on HomeAssistantApis.
         */
        @Provides
        @Singleton
        fun providesOkHttpClient(homeAssistantApis: HomeAssistantApis): SuspendProvider<OkHttpClient> =
            SuspendProvider { homeAssistantApis.getOkHttpClient() }

        @Provides
        @Singleton
        fun provideAuthenticationService(homeAssistantApis: HomeAssistantApis): SuspendProvider<AuthenticationService> =
            SuspendProvider { homeAssistantApis.getAuthenticationService() }

        @Provides
        @Singleton
        fun providesIntegrationService(homeAssistantApis: HomeAssistantApis): SuspendProvider<IntegrationService> =
            SuspendProvider { homeAssistantApis.getIntegrationService() }

        /**
         * The four named stores use separate files: prefs, integration, session and wear_prefs.
         * The qualifier picks which one is injected.
         */
        @Provides
        @Singleton
        @Named("prefs")
        fun providePrefsLocalStorage(@ApplicationContext appContext: Context): LocalStorage =
            localStorage(appContext, "prefs")

        @Provides
        @Singleton
        @Named("integration")
        fun provideIntegrationLocalStorage(@ApplicationContext appContext: Context): LocalStorage =
            localStorage(appContext, "integration")

        @Provides
        @Singleton
        @Named("session")
        fun provideSessionLocalStorage(@ApplicationContext appContext: Context): LocalStorage =
            localStorage(appContext, "session")

        @Provides
        @Singleton
        @Named("wear")
        fun provideWearPrefsLocalStorage(@ApplicationContext appContext: Context): LocalStorage =
            localStorage(appContext, "wear_prefs")

        /** A random id made on first use and kept in the prefs store, so it lives as long as the install. */
        @Provides
        @Singleton
        @Named("install_id")
        fun provideInstallId(@ApplicationContext appContext: Context): SuspendProvider<String> {
            // This is a second LocalStorage over the same prefs file that the @Named("prefs")
            // store uses, so both see the install id.
            val storage = localStorage(appContext, "prefs")
            // Made once with the singleton provider, so concurrent first calls go one at a time;
            // without it, two callers could both find no id and save different UUIDs.
            val mutex = Mutex()
            return SuspendProvider {
                mutex.withLock {
                    // The first call finds no id, saves a random UUID and returns it; each later
                    // call returns the saved string.
                    storage.getString(PREF_INSTALL_ID)
                        ?: UUID.randomUUID().toString().also { storage.putString(PREF_INSTALL_ID, it) }
                }
            }
        }

        /**
         * Read once per component; when ANDROID_ID is null, the id becomes the empty string.
         */
        @SuppressLint("HardwareIds")
        @Provides
        @Singleton
        @Named("device_id")
        fun provideDeviceId(@ApplicationContext appContext: Context): String =
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

        /**
         * The manufacturer, model and OS release strings come straight from android.os.Build.
         */
        @Provides
        @Singleton
        @Named("manufacturer")
        fun provideDeviceManufacturer(): String = Build.MANUFACTURER

        @Provides
        @Singleton
        @Named("model")
        fun provideDeviceModel(): String = Build.MODEL

        @Provides
        @Singleton
        @Named("osVersion")
        fun provideDeviceOsVersion(): String = Build.VERSION.RELEASE

        /** Whether the app used the former changelog library (it then showed a changelog before). */
        @Provides
        @Singleton
        @Named("legacyChangelog")
        fun provideLegacyChangelogPref(@ApplicationContext appContext: Context): SuspendProvider<Boolean> =
            SuspendProvider {
                // SharedPreferences may read from disk on first access, so the lookup runs on the
                // IO dispatcher.
                withContext(Dispatchers.IO) {
                    // packageName_preferences is the file Android uses for the app's default
                    // shared preferences. Only whether the key exists matters, not its value.
                    appContext.getSharedPreferences("${appContext.packageName}_preferences", Context.MODE_PRIVATE)
                        .contains(LEGACY_CHANGELOG_KEY)
                }
            }

        /** Media data source for the player: local and content URIs, and HTTP through the app's OkHttp client (TLS client certificate included). */
        @Provides
        @Singleton
        fun providesRealDataSourceFactory(
            @ApplicationContext appContext: Context,
            okHttpClient: SuspendProvider<OkHttpClient>,
            @Suppress("UNUSED_PARAMETER") clientCertificateManager: ClientCertificateManager,
        ): SuspendProvider<DataSource.Factory> = SuspendProvider {
            // okHttpClient() suspends until the client is available. DefaultDataSource sends
            // network URIs to the OkHttp factory and handles other schemes itself.
            DefaultDataSource.Factory(appContext, OkHttpDataSource.Factory(okHttpClient()))
        }

        /**
         * One TextToSpeechClient, built with the application context, is shared by all its users.
         */
        @Provides
        @Singleton
        fun providesTextToSpeechClient(@ApplicationContext appContext: Context): TextToSpeechClient =
            TextToSpeechClient(appContext)
    }

    /**
     * Declares the set so it can be injected even when no module adds a configurator; the set is
     * then empty.
     */
    @Multibinds
    abstract fun okHttpConfigurators(): Set<OkHttpConfigurator>

    /**
     * Each repository interface resolves to one shared implementation instance.
     */
    @Binds
    @Singleton
    internal abstract fun bindPrefsRepository(impl: PrefsRepositoryImpl): PrefsRepository

    @Binds
    @Singleton
    internal abstract fun bindKeyChainRepository(impl: KeyChainRepositoryImpl): KeyChainRepository

    @Binds
    @Singleton
    internal abstract fun bindKeyStoreRepository(impl: KeyStoreRepositoryImpl): KeyStoreRepository
}
