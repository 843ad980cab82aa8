package io.homeassistant.companion.android;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import androidx.media3.datasource.DataSource;

import com.google.android.gms.home.matter.commissioning.CommissioningClient;
import com.google.android.gms.threadnetwork.ThreadNetworkClient;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.homeassistant.companion.android.applock.AppLockStateManager;
import io.homeassistant.companion.android.common.data.HomeAssistantApis;
import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepositoryImpl;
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
import io.homeassistant.companion.android.common.data.servers.ServerConnectionStateProviderImpl;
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
import io.homeassistant.companion.android.common.sensors.SensorSettingsIntentProvider;
import io.homeassistant.companion.android.common.sensors.SensorUpdater;
import io.homeassistant.companion.android.common.sensors.StepsSensorManager;
import io.homeassistant.companion.android.common.sensors.StorageSensorManager;
import io.homeassistant.companion.android.common.sensors.TimeZoneManager;
import io.homeassistant.companion.android.common.sensors.TrafficStatsManager;
import io.homeassistant.companion.android.common.util.AppVersion;
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase;
import io.homeassistant.companion.android.common.util.MessagingTokenProvider;
import io.homeassistant.companion.android.common.util.UtilModule_ProvideAudioUrlPlayerFactory;
import io.homeassistant.companion.android.common.util.UtilModule_ProvideVoiceAudioRecorderFactory;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideAppDatabaseFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_PackageManagerFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideAuthenticationServiceFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideDeviceIdFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideDeviceManufacturerFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideDeviceModelFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideDeviceOsVersionFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideInstallIdFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideIntegrationLocalStorageFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideLegacyChangelogPrefFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvidePrefsLocalStorageFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvideSessionLocalStorageFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvidesIntegrationServiceFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvidesOkHttpClientFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvidesRealDataSourceFactoryFactory;
import io.homeassistant.companion.android.di.DataModule_Companion_ProvidesTextToSpeechClientFactory;
import io.homeassistant.companion.android.di.NetworkModule;
import io.homeassistant.companion.android.di.NetworkModule_Companion_ProvideConnectivityManagerFactory;
import io.homeassistant.companion.android.frontend.improv.FrontendImprovModule_Companion_ProvideImprovManagerFactoryFactory;
import io.homeassistant.companion.android.frontend.improv.ImprovManagerFactory;
import io.homeassistant.companion.android.frontend.improv.ImprovRepositoryImpl;
import io.homeassistant.companion.android.matter.MatterManagerImpl;
import io.homeassistant.companion.android.matter.MatterPlayServicesModule_ProvideCommissioningClientFactory;
import io.homeassistant.companion.android.matter.MatterPlayServicesModule_ProvideMatterCommissioningServiceComponentFactory;
import io.homeassistant.companion.android.onboarding.serverdiscovery.HomeAssistantSearcherImpl;
import io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryModule_Companion_ProvidesNsdManagerFactory;
import io.homeassistant.companion.android.sensors.ActivitySensorManager;
import io.homeassistant.companion.android.sensors.AndroidAutoSensorManager;
import io.homeassistant.companion.android.sensors.AppSensorManager;
import io.homeassistant.companion.android.sensors.AppSensorModule_Companion_ProvidesSensorSettingsIntentProviderFactory;
import io.homeassistant.companion.android.sensors.CarSensorManager;
import io.homeassistant.companion.android.sensors.DevicePolicyManager;
import io.homeassistant.companion.android.sensors.DynamicColorSensorManager;
import io.homeassistant.companion.android.sensors.GeocodeSensorManager;
import io.homeassistant.companion.android.sensors.HealthConnectSensorManager;
import io.homeassistant.companion.android.sensors.LastAppSensorManager;
import io.homeassistant.companion.android.sensors.LocationSensorManager;
import io.homeassistant.companion.android.sensors.NotificationListenerSensorManager;
import io.homeassistant.companion.android.sensors.QuestSensorManager;
import io.homeassistant.companion.android.settings.assist.AssistConfigManagerImpl;
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManagerImpl;
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager;
import io.homeassistant.companion.android.thread.ThreadManagerImpl;
import io.homeassistant.companion.android.thread.ThreadPlayServicesModule_ProvideThreadNetworkClientFactory;
import io.homeassistant.companion.android.util.DataUriDownloadManager;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

import okhttp3.OkHttpClient;

public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends HomeAssistantApplication_HiltComponents.SingletonC {
    /**
     * These fields are not final and are dereferenced only inside SwitchingProvider.get(). Every
     * field a case reads must be assigned before that case first runs. Reading an unassigned field
     * throws NullPointerException.
     */
    Provider<PrefsRepository> bindPrefsRepository$commonProvider;

    Provider<ServerManager> bindServerManager$commonProvider;

    Provider<WifiHelper> bindWifiHelperProvider;

    Provider<HomeAssistantApis> homeAssistantApisProvider;

    Provider<NetworkCapabilitiesChecker> networkCapabilitiesCheckerProvider;

    Provider<NetworkChangeObserverImpl> networkChangeObserverImplProvider;

    Provider<NetworkHelperImpl> networkHelperImplProvider;

    Provider<CommissioningClient> provideCommissioningClientProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<ImprovManagerFactory> provideImprovManagerFactoryProvider;

    Provider<LocalStorage> provideIntegrationLocalStorageProvider;

    Provider<SuspendProvider<Boolean>> provideLegacyChangelogPrefProvider;

    Provider<ComponentName> provideMatterCommissioningServiceComponentProvider;

    Provider<MessagingTokenProvider> provideMessagingTokenProvider;

    Provider<LocalStorage> providePrefsLocalStorageProvider;

    Provider<LocalStorage> provideSessionLocalStorageProvider;

    Provider<ThreadNetworkClient> provideThreadNetworkClientProvider;

    Provider<WifiManager> provideWifiManagerProvider;

    Provider<AppVersion> providesAppVersionProvider;

    Provider<Boolean> providesIsAutomotiveProvider;

    Provider<NsdManager> providesNsdManagerProvider;

    Provider<SuspendProvider<OkHttpClient>> providesOkHttpClientProvider;

    Provider<SuspendProvider<DataSource.Factory>> providesRealDataSourceFactoryProvider;

    Provider<SensorSettingsIntentProvider> providesSensorSettingsIntentProvider;

    Provider<SensorUpdater> sensorUpdaterProvider;

    Provider<ServerConnectionStateProviderFactory> serverConnectionStateProviderFactoryProvider;

    /**
     * SwitchingProvider instances hold this reference, so any provider still in use keeps the
     * whole component reachable.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Nearly every case takes its Context from this module. It must be set before any provider's
     * get() is called.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Dispatches on a fixed integer id, so one class serves every binding in this component. The
     * id is chosen when the provider is built and never changes. Each id must match the case that
     * builds its field's type. The casts to T are unchecked, so a mismatched id does not fail
     * here: a ClassCastException surfaces later, where the caller uses the value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The id is not checked here. An id with no case is only caught on the first get(), by the
       * default branch.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          // Arguments are positional. Two of the three are LocalStorage values (cases 1 and 2), so
          // swapping them still compiles but hands each storage to the wrong parameter.
          return (T) new PrefsRepositoryImpl(singletonCImpl.providePrefsLocalStorageProvider.get(), singletonCImpl.provideIntegrationLocalStorageProvider.get(), singletonCImpl.provideLegacyChangelogPrefProvider.get());

          case 1:
          return (T) DataModule_Companion_ProvidePrefsLocalStorageFactory.providePrefsLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2:
          return (T) DataModule_Companion_ProvideIntegrationLocalStorageFactory.provideIntegrationLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          return (T) DataModule_Companion_ProvideLegacyChangelogPrefFactory.provideLegacyChangelogPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // Cases 4, 11 and 14 all take their input from homeAssistantApisProvider. If that
          // provider returns a shared instance, the OkHttp client, authentication service and
          // integration service all draw on the same HomeAssistantApis.
          return (T) DataModule_Companion_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.homeAssistantApisProvider.get());

          case 5:
          // The third argument is an empty ImmutableSet. Any attempt to add to it throws
          // UnsupportedOperationException, so the receiving code can only read it.
          return (T) new HomeAssistantApis(singletonCImpl.tLSHelper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), ImmutableSet.of());

          case 6:
          // Needs the prefs repository from case 0, so the fields that case reads must already be
          // assigned.
          return (T) new KeyChainRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindPrefsRepository$commonProvider.get());

          case 7:
          return (T) new KeyStoreRepositoryImpl();

          case 8:
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) new HaShortcutManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.iconDialogCompat());

          case 10:
          // Ten positional arguments. Several are DAO or repository method calls rather than
          // provider fields, so they are resolved fresh on each get(). The session storage is the
          // third LocalStorage binding (case 12) and must not be confused with the prefs or
          // integration storage.
          return (T) new ServerManagerImpl(singletonCImpl.authenticationRepositoryFactory(), singletonCImpl.integrationRepositoryFactory(), singletonCImpl.webSocketRepositoryFactory(), singletonCImpl.serverConnectionStateProviderFactoryProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.serverDao(), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.settingsDao(), singletonCImpl.mediaControlsDao(), singletonCImpl.provideSessionLocalStorageProvider.get());

          case 11:
          return (T) DataModule_Companion_ProvideAuthenticationServiceFactory.provideAuthenticationService(singletonCImpl.homeAssistantApisProvider.get());

          case 12:
          return (T) DataModule_Companion_ProvideSessionLocalStorageFactory.provideSessionLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13:
          return (T) DataModule_Companion_ProvideInstallIdFactory.provideInstallId(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          return (T) DataModule_Companion_ProvidesIntegrationServiceFactory.providesIntegrationService(singletonCImpl.homeAssistantApisProvider.get());

          case 15:
          // Cases 15 to 17 take no Context and no other binding, so they can run before the
          // application context is available.
          return (T) DataModule_Companion_ProvideDeviceManufacturerFactory.provideDeviceManufacturer();

          case 16:
          return (T) DataModule_Companion_ProvideDeviceModelFactory.provideDeviceModel();

          case 17:
          return (T) DataModule_Companion_ProvideDeviceOsVersionFactory.provideDeviceOsVersion();

          case 18:
          return (T) DataModule_Companion_ProvideDeviceIdFactory.provideDeviceId(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The factory reads the server manager, Wi-Fi helper, network helper and change observer
          // providers only inside create(), not when the factory is built. ServerManagerImpl (case
          // 10) takes this factory while it is being constructed. Because of that deferral,
          // building the factory never asks for a ServerManager, and the two can be wired without
          // a construction loop. Moving any of these get() calls outside create() would bring that
          // loop back.
          case 19:
          // Assisted factory: builds a connection state provider for the given server
          return (T) new ServerConnectionStateProviderFactory() {
            @Override
            public ServerConnectionStateProviderImpl create(int serverId) {
              // The Context is taken from the module at each create() call rather than captured
              // once.
              return new ServerConnectionStateProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(SwitchingProvider.this.singletonCImpl.applicationContextModule), SwitchingProvider.this.singletonCImpl.bindServerManager$commonProvider.get(), SwitchingProvider.this.singletonCImpl.serverDao(), SwitchingProvider.this.singletonCImpl.bindWifiHelperProvider.get(), SwitchingProvider.this.singletonCImpl.networkHelperImplProvider.get(), SwitchingProvider.this.singletonCImpl.networkChangeObserverImplProvider.get(), serverId);
            }
          };

          case 20:
          // Cases 20, 24 and 25 all read provideConnectivityManagerProvider, so they share
          // whatever that provider returns.
          return (T) new WifiHelperImpl(singletonCImpl.provideConnectivityManagerProvider.get(), singletonCImpl.provideWifiManagerProvider.get());

          case 21:
          return (T) NetworkModule_Companion_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22:
          return (T) NetworkModule.Companion.provideWifiManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23:
          return (T) new NetworkHelperImpl(singletonCImpl.networkCapabilitiesCheckerProvider.get());

          case 24:
          return (T) new NetworkCapabilitiesChecker(singletonCImpl.provideConnectivityManagerProvider.get());

          case 25:
          return (T) new NetworkChangeObserverImpl(singletonCImpl.provideConnectivityManagerProvider.get());

          case 26:
          // Needs both a permission checker and the server manager, so it cannot be built before
          // bindServerManager$commonProvider is assigned.
          return (T) new CheckLocalNetworkPermissionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.permissionChecker(), singletonCImpl.bindServerManager$commonProvider.get());

          case 27:
          return (T) new LastUpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 28:
          // Takes the full set from setOfSensorManager() at construction. A sensor manager added
          // to that set is picked up here without changing this case.
          return (T) new SensorUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.providesAppVersionProvider.get(), singletonCImpl.setOfSensorManager(), singletonCImpl.providesSensorSettingsIntentProvider.get());

          case 29:
          return (T) ApplicationModule_ProvidesAppVersionFactory.providesAppVersion();

          case 30:
          // Cases 30 to 63 share one shape: Context, the sensor repository and the server manager.
          // Cases 33, 40, 42 and 46 add one extra argument each, and their order must match those
          // constructors.
          return (T) new AppSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 31:
          return (T) new CarSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 32:
          return (T) new DevicePolicyManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 33:
          // providesIsAutomotiveProvider yields a boxed Boolean, which is unboxed here. Case 34
          // always returns the result of Boolean.valueOf, which is never null, so this unboxing
          // cannot throw NullPointerException. Cases 73 and 78 unbox the same value.
          return (T) new DynamicColorSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesIsAutomotiveProvider.get().booleanValue(), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          // Boxed with Boolean.valueOf because T must be a reference type. Cases 66, 76 and 92 box
          // their flags the same way.
          case 34:
          return (T) Boolean.valueOf(ApplicationModule.INSTANCE.providesIsAutomotive(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          case 35:
          return (T) new GeocodeSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 36:
          return (T) new HealthConnectSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 37:
          return (T) new LastAppSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 38:
          return (T) new NotificationListenerSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 39:
          return (T) new QuestSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 40:
          // The fourth argument is the settings DAO, obtained through a method call rather than a
          // provider field.
          return (T) new ActivitySensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.settingsDao());

          case 41:
          return (T) new AndroidAutoSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 42:
          // Besides the common three arguments, this case adds the prefs repository and the
          // location history DAO, in that order.
          return (T) new LocationSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.locationHistoryDao());

          case 43:
          return (T) new AndroidOsSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 44:
          return (T) new AudioSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 45:
          return (T) new BatterySensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 46:
          // DoubleCheck.lazy wraps sensorUpdaterProvider, so building BluetoothSensorManager does
          // not build SensorUpdater. SensorUpdater is first built when the Lazy is read. After
          // that, every read of this Lazy returns that same instance.
          return (T) new BluetoothSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get(), DoubleCheck.lazy(singletonCImpl.sensorUpdaterProvider));

          case 47:
          return (T) new DNDSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 48:
          return (T) new DisplaySensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 49:
          return (T) new KeyguardSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 50:
          return (T) new LastRebootSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 51:
          return (T) new LightSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 52:
          return (T) new MobileDataManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 53:
          return (T) new NetworkSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 54:
          return (T) new NextAlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 55:
          return (T) new NfcSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 56:
          return (T) new PhoneStateSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 57:
          return (T) new PowerSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 58:
          return (T) new PressureSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 59:
          return (T) new ProximitySensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 60:
          return (T) new StepsSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 61:
          return (T) new StorageSensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 62:
          return (T) new TimeZoneManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 63:
          return (T) new TrafficStatsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.bindServerManager$commonProvider.get());

          case 64:
          return (T) AppSensorModule_Companion_ProvidesSensorSettingsIntentProviderFactory.providesSensorSettingsIntentProvider();

          case 65:
          return (T) FullApplicationModule_ProvideMessagingTokenProviderFactory.provideMessagingTokenProvider();

          case 66:
          return (T) Boolean.valueOf(ApplicationModule.INSTANCE.providesPushWebsocketSupport());

          case 67:
          return (T) DataModule_Companion_ProvidesTextToSpeechClientFactory.providesTextToSpeechClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 68:
          return (T) new PermissionRequestMediator();

          case 69:
          return (T) new AssistConfigManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindPrefsRepository$commonProvider.get());

          case 70:
          return (T) new DefaultAssistantManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindServerManager$commonProvider.get());

          case 71:
          return (T) UtilModule_ProvideVoiceAudioRecorderFactory.provideVoiceAudioRecorder();

          case 72:
          return (T) FullApplicationModule_ProvidesPlayServicesAvailability$automotiveFactory.providesPlayServicesAvailability$automotive(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 73:
          // The automotive flag sits between the server manager and the Thread network client. The
          // client comes from case 74.
          return (T) new ThreadManagerImpl(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.providesIsAutomotiveProvider.get().booleanValue(), singletonCImpl.provideThreadNetworkClientProvider.get());

          case 74:
          return (T) ThreadPlayServicesModule_ProvideThreadNetworkClientFactory.provideThreadNetworkClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 75:
          return (T) ApplicationModule_ProvidesClockFactory.providesClock();

          case 76:
          return (T) Boolean.valueOf(ApplicationModule.INSTANCE.providesFcmSupport());

          case 77:
          return (T) DataModule_Companion_PackageManagerFactory.packageManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 78:
          // The commissioning client (case 79) and the service ComponentName (case 80) are read
          // from their provider fields. Those fields must be assigned before this case runs.
          return (T) new MatterManagerImpl(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.providesIsAutomotiveProvider.get().booleanValue(), singletonCImpl.provideCommissioningClientProvider.get(), singletonCImpl.provideMatterCommissioningServiceComponentProvider.get());

          case 79:
          return (T) MatterPlayServicesModule_ProvideCommissioningClientFactory.provideCommissioningClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 80:
          return (T) MatterPlayServicesModule_ProvideMatterCommissioningServiceComponentFactory.provideMatterCommissioningServiceComponent(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 81:
          return (T) ApplicationModule.INSTANCE.providesDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 82:
          return (T) new DataUriDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 83:
          // Receives the OkHttp SuspendProvider from case 4 as a provider object, together with
          // the client certificate manager.
          return (T) DataModule_Companion_ProvidesRealDataSourceFactoryFactory.providesRealDataSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesOkHttpClientProvider.get(), singletonCImpl.clientCertificateManager());

          case 84:
          // The permission checker comes from a method call. The Improv manager factory comes from
          // case 85.
          return (T) new ImprovRepositoryImpl(singletonCImpl.permissionChecker(), singletonCImpl.provideImprovManagerFactoryProvider.get());

          case 85:
          return (T) FrontendImprovModule_Companion_ProvideImprovManagerFactoryFactory.provideImprovManagerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 86:
          // Shares provideWifiManagerProvider with WifiHelperImpl in case 20.
          return (T) new HomeAssistantSearcherImpl(singletonCImpl.providesNsdManagerProvider.get(), singletonCImpl.provideWifiManagerProvider.get());

          case 87:
          return (T) ServerDiscoveryModule_Companion_ProvidesNsdManagerFactory.providesNsdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 88:
          return (T) new AppLockStateManager(singletonCImpl.bindServerManager$commonProvider.get());

          case 89:
          // Depends on the data source factory provider from case 83, and through it on case 4 and
          // HomeAssistantApis.
          return (T) UtilModule_ProvideAudioUrlPlayerFactory.provideAudioUrlPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesRealDataSourceFactoryProvider.get());

          case 90:
          return (T) ApplicationModule_ProvidesWorkManagerFactory.providesWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 91:
          // Uses the same change observer and network helper providers that case 19 passes to each
          // connection state provider.
          return (T) new NetworkStatusMonitorImpl(singletonCImpl.networkChangeObserverImplProvider.get(), singletonCImpl.networkHelperImplProvider.get());

          case 92:
          return (T) Boolean.valueOf(ApplicationModule.INSTANCE.providesLocationTrackingSupport());

          case 93:
          return (T) new ConnectionAvailabilityMonitorImpl(singletonCImpl.bindServerManager$commonProvider.get());

          // Reached only by an id outside 0 to 93. The AssertionError carries the id, so the
          // failing case can be found. Adding a binding means adding a case here and using the new
          // id where its provider is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
