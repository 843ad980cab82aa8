package io.homeassistant.companion.android;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.media3.datasource.DataSource;
import androidx.work.WorkManager;

import com.google.android.gms.home.matter.commissioning.CommissioningClient;
import com.google.android.gms.threadnetwork.ThreadNetworkClient;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.applock.AppLockStateManager;
import io.homeassistant.companion.android.common.data.HomeAssistantApis;
import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.TLSHelper;
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepositoryFactory;
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;
import io.homeassistant.companion.android.common.data.keychain.ClientCertificateManager;
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository;
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepositoryImpl;
import io.homeassistant.companion.android.common.data.keychain.KeyStoreRepository;
import io.homeassistant.companion.android.common.data.keychain.KeyStoreRepositoryImpl;
import io.homeassistant.companion.android.common.data.network.NetworkCapabilitiesChecker;
import io.homeassistant.companion.android.common.data.network.NetworkChangeObserverImpl;
import io.homeassistant.companion.android.common.data.network.NetworkHelperImpl;
import io.homeassistant.companion.android.common.data.network.NetworkStatusMonitorImpl;
import io.homeassistant.companion.android.common.data.network.WifiHelper;
import io.homeassistant.companion.android.common.data.network.WifiHelperImpl;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl;
import io.homeassistant.companion.android.common.data.servers.ConnectionAvailabilityMonitorImpl;
import io.homeassistant.companion.android.common.data.servers.ServerConnectionStateProviderFactory;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.data.servers.ServerManagerImpl;
import io.homeassistant.companion.android.common.sensors.AndroidOsSensorManager;
import io.homeassistant.companion.android.common.sensors.AudioSensorManager;
import io.homeassistant.companion.android.common.sensors.BatterySensorManager;
import io.homeassistant.companion.android.common.sensors.BluetoothSensorManager;
import io.homeassistant.companion.android.common.sensors.DNDSensorManager;
import io.homeassistant.companion.android.common.sensors.DisplaySensorManager;
import io.homeassistant.companion.android.common.sensors.KeyguardSensorManager;
import io.homeassistant.companion.android.common.sensors.LastRebootSensorManager;
import io.homeassistant.companion.android.common.sensors.LastUpdateManager;
import io.homeassistant.companion.android.common.sensors.LightSensorManager;
import io.homeassistant.companion.android.common.sensors.MobileDataManager;
import io.homeassistant.companion.android.common.sensors.NetworkSensorManager;
import io.homeassistant.companion.android.common.sensors.NextAlarmManager;
import io.homeassistant.companion.android.common.sensors.NfcSensorManager;
import io.homeassistant.companion.android.common.sensors.PhoneStateSensorManager;
import io.homeassistant.companion.android.common.sensors.PowerSensorManager;
import io.homeassistant.companion.android.common.sensors.PressureSensorManager;
import io.homeassistant.companion.android.common.sensors.ProximitySensorManager;
import io.homeassistant.companion.android.common.sensors.SensorManager;
import io.homeassistant.companion.android.common.sensors.SensorModule_Companion_CommonProvidesSensorsFactory;
import io.homeassistant.companion.android.common.sensors.SensorRepositoryImpl;
import io.homeassistant.companion.android.common.sensors.SensorSettingsIntentProvider;
import io.homeassistant.companion.android.common.sensors.SensorUpdater;
import io.homeassistant.companion.android.common.sensors.StepsSensorManager;
import io.homeassistant.companion.android.common.sensors.StorageSensorManager;
import io.homeassistant.companion.android.common.sensors.TimeZoneManager;
import io.homeassistant.companion.android.common.sensors.TrafficStatsManager;
import io.homeassistant.companion.android.common.util.AppVersion;
import io.homeassistant.companion.android.common.util.AudioUrlPlayer;
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase;
import io.homeassistant.companion.android.common.util.MessagingTokenProvider;
import io.homeassistant.companion.android.common.util.UtilModule_ProvideAssetManagerFactory;
import io.homeassistant.companion.android.common.util.VoiceAudioRecorder;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;
import io.homeassistant.companion.android.common.util.tts.TextToSpeechClient;
import io.homeassistant.companion.android.database.AppDatabase;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideSensorDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideServerDaoFactory;
import io.homeassistant.companion.android.database.IconDialogCompat;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.server.ServerDao;
import io.homeassistant.companion.android.frontend.improv.ImprovManagerFactory;
import io.homeassistant.companion.android.frontend.improv.ImprovRepositoryImpl;
import io.homeassistant.companion.android.matter.MatterManager;
import io.homeassistant.companion.android.matter.MatterManagerImpl;
import io.homeassistant.companion.android.onboarding.serverdiscovery.HomeAssistantSearcher;
import io.homeassistant.companion.android.onboarding.serverdiscovery.HomeAssistantSearcherImpl;
import io.homeassistant.companion.android.sensors.ActivitySensorManager;
import io.homeassistant.companion.android.sensors.AndroidAutoSensorManager;
import io.homeassistant.companion.android.sensors.AppSensorManager;
import io.homeassistant.companion.android.sensors.AppSensorModule_Companion_AppProvidesSensorsFactory;
import io.homeassistant.companion.android.sensors.CarSensorManager;
import io.homeassistant.companion.android.sensors.DevicePolicyManager;
import io.homeassistant.companion.android.sensors.DynamicColorSensorManager;
import io.homeassistant.companion.android.sensors.GeocodeSensorManager;
import io.homeassistant.companion.android.sensors.HealthConnectSensorManager;
import io.homeassistant.companion.android.sensors.LastAppSensorManager;
import io.homeassistant.companion.android.sensors.LocationSensorManager;
import io.homeassistant.companion.android.sensors.NotificationListenerSensorManager;
import io.homeassistant.companion.android.sensors.QuestSensorManager;
import io.homeassistant.companion.android.settings.assist.AssistConfigManager;
import io.homeassistant.companion.android.settings.assist.AssistConfigManagerImpl;
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager;
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManagerImpl;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager;
import io.homeassistant.companion.android.themes.NightModeManager;
import io.homeassistant.companion.android.thread.ThreadManager;
import io.homeassistant.companion.android.thread.ThreadManagerImpl;
import io.homeassistant.companion.android.util.DataUriDownloadManager;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import io.homeassistant.companion.android.util.PlayServicesAvailability;
import java.util.Set;
import kotlin.time.Clock;

import okhttp3.OkHttpClient;

/**
 * Root of the dependency graph. SingletonCImpl holds the app-wide providers, and the nested
 * builders create child components that keep references to every parent, so child bindings can
 * reach parent ones.
 */
public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  private static final class ViewModelCBuilder implements HomeAssistantApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are fixed when the builder is created. Only the handle and the
     * lifecycle are supplied per view model.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Preconditions.checkNotNull throws a NullPointerException at once. A null handle is
      // rejected here, not later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as the handle: null is rejected immediately.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ViewModelC build() {
      // Throws an IllegalStateException if savedStateHandle(...) was never called. Both setters
      // are required before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Same requirement for the lifecycle. Calling the setters in either order is fine.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() makes a new ViewModelC. Calling build() twice on one builder gives two
      // components that share the same handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewCImpl extends HomeAssistantApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, in the same way as the singleton component's own field.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * Keeps references to all three parent components, so bindings from any enclosing scope stay
     * reachable from this view component.
     */
    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ViewCBuilder implements HomeAssistantApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * The activity component is fixed per builder. Only the View varies between builds.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view throws a NullPointerException here, so build() never receives one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ViewC build() {
      // Throws an IllegalStateException if view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() makes a new ViewC tied to this builder's activity and retained components.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class SingletonCImpl extends HomeAssistantApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference used when this component passes itself to the child components it creates.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Three separate LocalStorage providers exist: this one, the session one and the integration
     * one. Each field backs a distinct binding. Wiring the wrong one hands a consumer a different
     * store. authenticationRepositoryFactory() uses the session one.
     */
    Provider<LocalStorage> providePrefsLocalStorageProvider;

    Provider<PrefsRepositoryImpl> prefsRepositoryImplProvider;

    Provider<KeyStoreRepositoryImpl> keyStoreRepositoryImplProvider;

    Provider<KeyChainRepositoryImpl> keyChainRepositoryImplProvider;

    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<ServerManagerImpl> serverManagerImplProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<NetworkStatusMonitorImpl> networkStatusMonitorImplProvider;

    Provider<ConnectionAvailabilityMonitorImpl> connectionAvailabilityMonitorImplProvider;

    Provider<LastUpdateManager> lastUpdateManagerProvider;

    Provider<TimeZoneManager> timeZoneManagerProvider;

    Provider<WifiManager> provideWifiManagerProvider;

    Provider<NetworkCapabilitiesChecker> networkCapabilitiesCheckerProvider;

    Provider<WifiHelperImpl> wifiHelperImplProvider;

    Provider<Boolean> providesIsAutomotiveProvider;

    Provider<PackageManager> packageManagerProvider;

    Provider<Boolean> providesLocationTrackingSupportProvider;

    Provider<TrafficStatsManager> trafficStatsManagerProvider;

    Provider<MobileDataManager> mobileDataManagerProvider;

    Provider<Clock> providesClockProvider;

    Provider<LastRebootSensorManager> lastRebootSensorManagerProvider;

    Provider<AndroidOsSensorManager> androidOsSensorManagerProvider;

    Provider<BatterySensorManager> batterySensorManagerProvider;

    Provider<LocationSensorManager> locationSensorManagerProvider;

    Provider<StorageSensorManager> storageSensorManagerProvider;

    Provider<NetworkSensorManager> networkSensorManagerProvider;

    Provider<SensorSettingsIntentProvider> providesSensorSettingsIntentProvider;

    Provider<StepsSensorManager> stepsSensorManagerProvider;

    Provider<PhoneStateSensorManager> phoneStateSensorManagerProvider;

    Provider<ActivitySensorManager> activitySensorManagerProvider;

    Provider<Boolean> providesFcmSupportProvider;

    Provider<GeocodeSensorManager> geocodeSensorManagerProvider;

    Provider<DNDSensorManager> dNDSensorManagerProvider;

    Provider<AppSensorManager> appSensorManagerProvider;

    Provider<NotificationListenerSensorManager> notificationListenerSensorManagerProvider;

    Provider<DevicePolicyManager> devicePolicyManagerProvider;

    Provider<HealthConnectSensorManager> healthConnectSensorManagerProvider;

    Provider<KeyguardSensorManager> keyguardSensorManagerProvider;

    Provider<LightSensorManager> lightSensorManagerProvider;

    Provider<AudioSensorManager> audioSensorManagerProvider;

    Provider<HaShortcutManager> haShortcutManagerProvider;

    Provider<ProximitySensorManager> proximitySensorManagerProvider;

    Provider<SensorUpdater> sensorUpdaterProvider;

    Provider<NextAlarmManager> nextAlarmManagerProvider;

    Provider<BluetoothSensorManager> bluetoothSensorManagerProvider;

    Provider<LastAppSensorManager> lastAppSensorManagerProvider;

    Provider<NfcSensorManager> nfcSensorManagerProvider;

    Provider<DisplaySensorManager> displaySensorManagerProvider;

    Provider<AndroidAutoSensorManager> androidAutoSensorManagerProvider;

    Provider<CarSensorManager> carSensorManagerProvider;

    Provider<DynamicColorSensorManager> dynamicColorSensorManagerProvider;

    Provider<PowerSensorManager> powerSensorManagerProvider;

    Provider<PressureSensorManager> pressureSensorManagerProvider;

    Provider<QuestSensorManager> questSensorManagerProvider;

    Provider<String> provideDeviceIdProvider;

    /**
     * Yields a SuspendProvider, so the IntegrationService itself is obtained later from a
     * coroutine, not when get() is called here.
     */
    Provider<SuspendProvider<IntegrationService>> providesIntegrationServiceProvider;

    Provider<SuspendProvider<AuthenticationService>> provideAuthenticationServiceProvider;

    Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

    Provider<HomeAssistantApis> homeAssistantApisProvider;

    Provider<NetworkHelperImpl> networkHelperImplProvider;

    Provider<String> provideDeviceManufacturerProvider;

    Provider<String> provideDeviceModelProvider;

    Provider<String> provideDeviceOsVersionProvider;

    Provider<AppVersion> providesAppVersionProvider;

    Provider<NetworkChangeObserverImpl> networkChangeObserverImplProvider;

    Provider<AppLockStateManager> appLockStateManagerProvider;

    Provider<AssistConfigManagerImpl> assistConfigManagerImplProvider;

    /**
     * Holds the AssistConfigManager binding, separate from the provider of the concrete Impl above
     * it. Consumers of the interface read this field.
     */
    Provider<AssistConfigManager> assistConfigManaerProvider;

    Provider<DefaultAssistantManagerImpl> defaultAssistantManagerImplProvider;

    Provider<DefaultAssistantManager> defaultAssistantManagerProvider;

    Provider<CheckLocalNetworkPermissionUseCase> checkLocalNetworkPermissionUseCaseProvider;

    Provider<HomeAssistantSearcherImpl> homeAssistantSearcherImplProvider;

    Provider<NsdManager> providesNsdManagerProvider;

    Provider<WorkManager> providesWorkManagerProvider;

    Provider<HomeAssistantSearcher> bindsHomeAssistantSearcherProvider;

    Provider<ImprovRepositoryImpl> improvRepositoryImplProvider;

    Provider<ImprovManagerFactory> provideImprovManagerFactoryProvider;

    Provider<ThreadManagerImpl> threadManagerImplProvider;

    Provider<ThreadManager> bindThreadManagerProvider;

    Provider<ServerConnectionStateProviderFactory> serverConnectionStateProviderFactoryProvider;

    /**
     * Interface binding for ServerManager, separate from serverManagerImplProvider.
     * authenticationRepositoryFactory() passes this one.
     */
    Provider<ServerManager> bindServerManager$commonProvider;

    Provider<LocalStorage> provideSessionLocalStorageProvider;

    Provider<PlayServicesAvailability> providesPlayServicesAvailability$automotiveProvider;

    Provider<Boolean> providesPushWebsocketSupportProvider;

    Provider<DownloadManager> providesDownloadManagerProvider;

    Provider<DataUriDownloadManager> dataUriDownloadManagerProvider;

    Provider<MessagingTokenProvider> provideMessagingTokenProvider;

    Provider<MatterManagerImpl> matterManagerImplProvider;

    Provider<MatterManager> bindMatterManagerProvider;

    Provider<SuspendProvider<String>> provideInstallIdProvider;

    Provider<AudioUrlPlayer> provideAudioUrlPlayerProvider;

    Provider<VoiceAudioRecorder> provideVoiceAudioRecorderProvider;

    Provider<ComponentName> provideMatterCommissioningServiceComponentProvider;

    Provider<CommissioningClient> provideCommissioningClientProvider;

    Provider<ThreadNetworkClient> provideThreadNetworkClientProvider;

    Provider<WifiHelper> bindWifiHelperProvider;

    Provider<SuspendProvider<DataSource.Factory>> providesRealDataSourceFactoryProvider;

    Provider<LocalStorage> provideIntegrationLocalStorageProvider;

    /**
     * The OkHttpClient is also obtained later by suspending, not when get() returns.
     */
    Provider<SuspendProvider<OkHttpClient>> providesOkHttpClientProvider;

    Provider<KeyChainRepository> bindKeyChainRepository$commonProvider;

    Provider<KeyStoreRepository> bindKeyStoreRepository$commonProvider;

    Provider<SuspendProvider<Boolean>> provideLegacyChangelogPrefProvider;

    Provider<TextToSpeechClient> providesTextToSpeechClientProvider;

    Provider<PrefsRepository> bindPrefsRepository$commonProvider;

    /**
     * Every provider field starts out null. The initialize steps below must assign them before any
     * accessor in this class calls get() on one. For example, clientCertificateManager() would
     * throw a NullPointerException if bindKeyChainRepository$commonProvider were still unset.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // Assigned before the initialize steps so that accessors such as assetManager(), which read
      // this field, never see null during setup.
      this.applicationContextModule = applicationContextModuleParam;
      // The five initialize steps run in a fixed order. A step that reads a provider field filled
      // by an earlier step would get null if the steps were reordered.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);
      initialize4(applicationContextModuleParam);
      initialize5(applicationContextModuleParam);

    }

    /**
     * Each call creates a new ClientCertificateManager. Only the two repositories come from the
     * providers, so callers get whatever those providers hand out.
     */
    ClientCertificateManager clientCertificateManager() {
      return new ClientCertificateManager(bindKeyChainRepository$commonProvider.get(), bindKeyStoreRepository$commonProvider.get());
    }

    /**
     * Each TLSHelper gets its own ClientCertificateManager from the call above. Two helpers never
     * share one manager instance.
     */
    TLSHelper tLSHelper() {
      return new TLSHelper(clientCertificateManager());
    }

    /**
     * Built fresh on every call. All instances read the same prefs repository provider.
     */
    LanguagesManager languagesManager() {
      return new LanguagesManager(bindPrefsRepository$commonProvider.get());
    }

    /**
     * Built fresh on every call, on top of the same prefs repository provider as LanguagesManager.
     */
    NightModeManager nightModeManager() {
      return new NightModeManager(bindPrefsRepository$commonProvider.get());
    }

    /**
     * Asks the database provider on every call, then derives the DAO from whatever database it
     * returns.
     */
    SensorDao sensorDao() {
      return DatabaseModule_ProvideSensorDaoFactory.provideSensorDao(provideAppDatabaseProvider.get());
    }

    ServerDao serverDao() {
      return DatabaseModule_ProvideServerDaoFactory.provideServerDao(provideAppDatabaseProvider.get());
    }

    /**
     * The expected size of 2 counts the two addAll calls, not the sensors. It is only a sizing
     * hint, and the set grows past it. ImmutableSet keeps the first occurrence of each element in
     * insertion order and drops later duplicates. A BasicSensor returned by both modules therefore
     * appears once, in the position given by the app module.
     */
    ImmutableSet setOfBasicSensorBuilder() {
      ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(2);
      // App sensors are added before the common sensors. That order decides iteration order, and
      // it decides which copy of an equal element is kept.
      builder.addAll(AppSensorModule_Companion_AppProvidesSensorsFactory.appProvidesSensors());
      builder.addAll(SensorModule_Companion_CommonProvidesSensorsFactory.commonProvidesSensors());
      return builder.build();
    }

    /**
     * Each call builds a new immutable set. Callers cannot add or remove sensors, and an empty
     * result only happens if both modules return nothing.
     */
    Set<SensorManager.BasicSensor> setOfBasicSensor() {
      return setOfBasicSensorBuilder();
    }

    /**
     * Each call makes a new repository with freshly looked-up DAOs, so no state is shared between
     * repositories through this method.
     */
    SensorRepositoryImpl sensorRepositoryImpl() {
      return new SensorRepositoryImpl(sensorDao(), serverDao(), setOfBasicSensor());
    }

    /**
     * The asset manager is derived from the application context held by applicationContextModule,
     * not from any activity.
     */
    AssetManager assetManager() {
      return UtilModule_ProvideAssetManagerFactory.provideAssetManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    IconDialogCompat iconDialogCompat() {
      return new IconDialogCompat(assetManager());
    }

    /**
     * The server manager is passed as a Provider rather than resolved with get(). The factory can
     * therefore look it up later, when it needs it. The other three arguments are resolved now,
     * once for each new factory.
     */
    AuthenticationRepositoryFactory authenticationRepositoryFactory() {
      // provideInstallIdProvider.get() returns a SuspendProvider<String>, not the id. The install
      // id itself is only obtained later, when the factory suspends on it.
      return new AuthenticationRepositoryFactory(provideAuthenticationServiceProvider.get(), bindServerManager$commonProvider, provideSessionLocalStorageProvider.get(), provideInstallIdProvider.get());
    }
  }
}
