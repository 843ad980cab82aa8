package io.homeassistant.companion.android;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import io.homeassistant.companion.android.common.data.HomeAssistantApis;
import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.common.data.connectivity.ConnectivityCheckRepositoryImpl;
import io.homeassistant.companion.android.common.data.connectivity.DefaultConnectivityChecker;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepositoryFactory;
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository;
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepositoryImpl;
import io.homeassistant.companion.android.common.data.keychain.KeyStoreRepository;
import io.homeassistant.companion.android.common.data.keychain.KeyStoreRepositoryImpl;
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsRepositoryImpl;
import io.homeassistant.companion.android.common.data.network.WifiHelperImpl;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.data.websocket.WebSocketCoreFactory;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepositoryFactory;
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
import io.homeassistant.companion.android.common.sensors.StepsSensorManager;
import io.homeassistant.companion.android.common.sensors.StorageSensorManager;
import io.homeassistant.companion.android.common.sensors.TimeZoneManager;
import io.homeassistant.companion.android.common.sensors.TrafficStatsManager;
import io.homeassistant.companion.android.common.util.NotificationStatusProvider;
import io.homeassistant.companion.android.common.util.PermissionChecker;
import io.homeassistant.companion.android.common.util.UtilModule_ProvideNotificationStatusProviderFactory;
import io.homeassistant.companion.android.common.util.UtilModule_ProvidePermissionCheckerFactory;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;
import io.homeassistant.companion.android.database.AppDatabase;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideAuthenticationDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideButtonWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideCameraWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideLocationHistoryDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideMediaControlDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideNotificationDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideStaticWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideTemplateWidgetDaoFactory;
import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.database.location.LocationHistoryDao;
import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.frontend.improv.BluetoothCapabilities;
import io.homeassistant.companion.android.frontend.improv.FrontendImprovModule_Companion_ProvideBluetoothCapabilitiesFactory;
import io.homeassistant.companion.android.sensors.ActivitySensorManager;
import io.homeassistant.companion.android.sensors.AndroidAutoSensorManager;
import io.homeassistant.companion.android.sensors.AppSensorManager;
import io.homeassistant.companion.android.sensors.CarSensorManager;
import io.homeassistant.companion.android.sensors.DevicePolicyManager;
import io.homeassistant.companion.android.sensors.DynamicColorSensorManager;
import io.homeassistant.companion.android.sensors.GeocodeSensorManager;
import io.homeassistant.companion.android.sensors.HealthConnectSensorManager;
import io.homeassistant.companion.android.sensors.LastAppSensorManager;
import io.homeassistant.companion.android.sensors.LocationSensorManager;
import io.homeassistant.companion.android.sensors.NotificationListenerSensorManager;
import io.homeassistant.companion.android.sensors.QuestSensorManager;
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager;
import io.homeassistant.companion.android.util.FlashlightHelper;
import java.util.Set;
import okhttp3.OkHttpClient;

/**
 * Entry point that holds the application-wide dependency graph. Bindings kept here live as long as
 * the process.
 */
public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  /**
   * Graph for the singleton scope. A provider wrapped in DoubleCheck builds its value at most once
   * and shares it across threads. Methods that return a new object build a fresh instance on every
   * call, while the scoped values they pull in stay shared.
   */
  private static final class SingletonCImpl extends HomeAssistantApplication_HiltComponents.SingletonC {
    /**
     * Source of the application Context passed to permissionChecker, flashlightHelper and
     * notificationStatusProvider. Because it is the application Context, those objects cannot hold
     * on to an activity.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Handed to every SwitchingProvider so it can read this component's provider fields when get()
     * is called, not when it is constructed.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Assigned a DelegateFactory in initialize so other bindings can hold this provider before its
     * real source is attached. Calling get() before a delegate is set throws
     * IllegalStateException.
     */
    Provider<ServerManager> bindServerManager$commonProvider;

    Provider<PrefsRepository> bindPrefsRepository$commonProvider;

    Provider<KeyChainRepository> bindKeyChainRepository$commonProvider;

    Provider<KeyStoreRepository> bindKeyStoreRepository$commonProvider;

    Provider<SuspendProvider<AuthenticationService>> provideAuthenticationServiceProvider;

    Provider<LocalStorage> provideSessionLocalStorageProvider;

    Provider<SuspendProvider<String>> provideInstallIdProvider;

    Provider<SuspendProvider<IntegrationService>> providesIntegrationServiceProvider;

    Provider<String> provideDeviceManufacturerProvider;

    Provider<String> provideDeviceModelProvider;

    Provider<String> provideDeviceOsVersionProvider;

    Provider<String> provideDeviceIdProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<WifiManager> provideWifiManagerProvider;

    Provider<WifiHelperImpl> wifiHelperImplProvider;

    Provider<LocalStorage> providePrefsLocalStorageProvider;

    Provider<LocalStorage> provideIntegrationLocalStorageProvider;

    Provider<SuspendProvider<Boolean>> provideLegacyChangelogPrefProvider;

    Provider<PrefsRepositoryImpl> prefsRepositoryImplProvider;

    Provider<KeyChainRepositoryImpl> keyChainRepositoryImplProvider;

    Provider<KeyStoreRepositoryImpl> keyStoreRepositoryImplProvider;

    Provider<HomeAssistantApis> homeAssistantApisProvider;

    Provider<SuspendProvider<OkHttpClient>> providesOkHttpClientProvider;

    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<HaShortcutManager> haShortcutManagerProvider;

    /**
     * Only the ServerManager provider is passed here, not its value. ServerManager is therefore
     * resolved when the factory asks for it, not while the factory is built. The other arguments
     * are resolved immediately, so each call triggers their first creation if it has not happened
     * yet.
     */
    IntegrationRepositoryFactory integrationRepositoryFactory() {
      return new IntegrationRepositoryFactory(providesIntegrationServiceProvider.get(), bindServerManager$commonProvider, provideIntegrationLocalStorageProvider.get(), provideDeviceManufacturerProvider.get(), provideDeviceModelProvider.get(), provideDeviceOsVersionProvider.get(), provideDeviceIdProvider.get());
    }

    /**
     * Builds a new factory on each call. The OkHttp client provider and the ServerManager provider
     * underneath are shared scoped instances.
     */
    WebSocketCoreFactory webSocketCoreFactory() {
      return new WebSocketCoreFactory(providesOkHttpClientProvider.get(), bindServerManager$commonProvider);
    }

    /**
     * Each repository factory gets its own WebSocketCoreFactory, because webSocketCoreFactory() is
     * called again rather than reused.
     */
    WebSocketRepositoryFactory webSocketRepositoryFactory() {
      return new WebSocketRepositoryFactory(webSocketCoreFactory(), bindServerManager$commonProvider);
    }

    /**
     * The database is created once through its DoubleCheck provider. The DAO is requested from it
     * again on each call.
     */
    MediaControlsDao mediaControlsDao() {
      return DatabaseModule_ProvideMediaControlDaoFactory.provideMediaControlDao(provideAppDatabaseProvider.get());
    }

    NotificationDao notificationDao() {
      return DatabaseModule_ProvideNotificationDaoFactory.provideNotificationDao(provideAppDatabaseProvider.get());
    }

    PermissionChecker permissionChecker() {
      return UtilModule_ProvidePermissionCheckerFactory.providePermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    LocationHistoryDao locationHistoryDao() {
      return DatabaseModule_ProvideLocationHistoryDaoFactory.provideLocationHistoryDao(provideAppDatabaseProvider.get());
    }

    Provider<AndroidOsSensorManager> androidOsSensorManagerProvider;

    Provider<AndroidAutoSensorManager> androidAutoSensorManagerProvider;

    Provider<ActivitySensorManager> activitySensorManagerProvider;

    Provider<AppSensorManager> appSensorManagerProvider;

    Provider<AudioSensorManager> audioSensorManagerProvider;

    Provider<CarSensorManager> carSensorManagerProvider;

    Provider<DevicePolicyManager> devicePolicyManagerProvider;

    Provider<DynamicColorSensorManager> dynamicColorSensorManagerProvider;

    Provider<GeocodeSensorManager> geocodeSensorManagerProvider;

    Provider<LocationSensorManager> locationSensorManagerProvider;

    Provider<BatterySensorManager> batterySensorManagerProvider;

    Provider<DNDSensorManager> dNDSensorManagerProvider;

    Provider<DisplaySensorManager> displaySensorManagerProvider;

    Provider<KeyguardSensorManager> keyguardSensorManagerProvider;

    Provider<LastRebootSensorManager> lastRebootSensorManagerProvider;

    Provider<LastUpdateManager> lastUpdateManagerProvider;

    Provider<MobileDataManager> mobileDataManagerProvider;

    Provider<NetworkSensorManager> networkSensorManagerProvider;

    Provider<NextAlarmManager> nextAlarmManagerProvider;

    Provider<PhoneStateSensorManager> phoneStateSensorManagerProvider;

    Provider<PowerSensorManager> powerSensorManagerProvider;

    Provider<StepsSensorManager> stepsSensorManagerProvider;

    Provider<StorageSensorManager> storageSensorManagerProvider;

    Provider<TimeZoneManager> timeZoneManagerProvider;

    Provider<TrafficStatsManager> trafficStatsManagerProvider;

    Provider<HealthConnectSensorManager> healthConnectSensorManagerProvider;

    Provider<NfcSensorManager> nfcSensorManagerProvider;

    Provider<PressureSensorManager> pressureSensorManagerProvider;

    Provider<LightSensorManager> lightSensorManagerProvider;

    Provider<ProximitySensorManager> proximitySensorManagerProvider;

    Provider<LastAppSensorManager> lastAppSensorManagerProvider;

    Provider<NotificationListenerSensorManager> notificationListenerSensorManagerProvider;

    Provider<QuestSensorManager> questSensorManagerProvider;

    Provider<BluetoothSensorManager> bluetoothSensorManagerProvider;

    Provider<PackageManager> packageManagerProvider;

    /**
     * ImmutableSet keeps first-insertion order, so sensor managers are iterated in the order
     * listed. If two entries are equal, only the first is kept. A null entry throws
     * NullPointerException.
     */
    Set<SensorManager> setOfSensorManager() {
      // Calling get() on every provider here means each listed sensor manager is created as soon
      // as the set is requested. The set is rebuilt on every call.
      return ImmutableSet.<SensorManager>of(appSensorManagerProvider.get(), carSensorManagerProvider.get(), devicePolicyManagerProvider.get(), dynamicColorSensorManagerProvider.get(), geocodeSensorManagerProvider.get(), healthConnectSensorManagerProvider.get(), lastAppSensorManagerProvider.get(), notificationListenerSensorManagerProvider.get(), questSensorManagerProvider.get(), activitySensorManagerProvider.get(), androidAutoSensorManagerProvider.get(), locationSensorManagerProvider.get(), androidOsSensorManagerProvider.get(), audioSensorManagerProvider.get(), batterySensorManagerProvider.get(), bluetoothSensorManagerProvider.get(), dNDSensorManagerProvider.get(), displaySensorManagerProvider.get(), keyguardSensorManagerProvider.get(), lastRebootSensorManagerProvider.get(), lastUpdateManagerProvider.get(), lightSensorManagerProvider.get(), mobileDataManagerProvider.get(), networkSensorManagerProvider.get(), nextAlarmManagerProvider.get(), nfcSensorManagerProvider.get(), phoneStateSensorManagerProvider.get(), powerSensorManagerProvider.get(), pressureSensorManagerProvider.get(), proximitySensorManagerProvider.get(), stepsSensorManagerProvider.get(), storageSensorManagerProvider.get(), timeZoneManagerProvider.get(), trafficStatsManagerProvider.get());
    }

    FlashlightHelper flashlightHelper() {
      return new FlashlightHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    ButtonWidgetDao buttonWidgetDao() {
      return DatabaseModule_ProvideButtonWidgetDaoFactory.provideButtonWidgetDao(provideAppDatabaseProvider.get());
    }

    CameraWidgetDao cameraWidgetDao() {
      return DatabaseModule_ProvideCameraWidgetDaoFactory.provideCameraWidgetDao(provideAppDatabaseProvider.get());
    }

    StaticWidgetDao staticWidgetDao() {
      return DatabaseModule_ProvideStaticWidgetDaoFactory.provideStaticWidgetDao(provideAppDatabaseProvider.get());
    }

    MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao() {
      return DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory.provideMediaPlayCtrlWidgetDao(provideAppDatabaseProvider.get());
    }

    TemplateWidgetDao templateWidgetDao() {
      return DatabaseModule_ProvideTemplateWidgetDaoFactory.provideTemplateWidgetDao(provideAppDatabaseProvider.get());
    }

    EntitiesForDisplayManager entitiesForDisplayManager() {
      return new EntitiesForDisplayManager(bindServerManager$commonProvider.get());
    }

    /**
     * Not cached, so every call creates a new checker around the shared OkHttp client provider.
     */
    DefaultConnectivityChecker defaultConnectivityChecker() {
      return new DefaultConnectivityChecker(providesOkHttpClientProvider.get());
    }

    /**
     * Each repository gets its own checker from defaultConnectivityChecker().
     */
    ConnectivityCheckRepositoryImpl connectivityCheckRepositoryImpl() {
      return new ConnectivityCheckRepositoryImpl(defaultConnectivityChecker());
    }

    NotificationStatusProvider notificationStatusProvider() {
      return UtilModule_ProvideNotificationStatusProviderFactory.provideNotificationStatusProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Reads PackageManager through its provider on every call, so the capabilities object is
     * rebuilt each time.
     */
    BluetoothCapabilities bluetoothCapabilities() {
      return FrontendImprovModule_Companion_ProvideBluetoothCapabilitiesFactory.provideBluetoothCapabilities(packageManagerProvider.get());
    }

    AuthenticationDao authenticationDao() {
      return DatabaseModule_ProvideAuthenticationDaoFactory.provideAuthenticationDao(provideAppDatabaseProvider.get());
    }

    /**
     * Builds a new repository and requests a new DAO handle on each call. The two share only the
     * single database instance.
     */
    MediaControlsRepositoryImpl mediaControlsRepositoryImpl() {
      return new MediaControlsRepositoryImpl(mediaControlsDao());
    }

    /**
     * Assigns every provider field used by the component. No SwitchingProvider reads a field until
     * its get() runs, so all of these assignments must finish before any binding is requested.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The integer selects which binding the SwitchingProvider builds. It must match the case
      // used for this type. The numbers do not follow field order, so renumbering one entry means
      // checking the others too.
      this.providePrefsLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 1));
      this.provideIntegrationLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 2));
      this.provideLegacyChangelogPrefProvider = DoubleCheck.provider(new SwitchingProvider<SuspendProvider<Boolean>>(singletonCImpl, 3));
      // Left unscoped on purpose. Each get() on this provider yields a new PrefsRepositoryImpl,
      // while the PrefsRepository binding below caches one instance.
      this.prefsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // The raw cast is needed because Java generics are invariant: Provider<PrefsRepositoryImpl>
      // is not a Provider<PrefsRepository>, even though every value it returns is a
      // PrefsRepository.
      this.bindPrefsRepository$commonProvider = DoubleCheck.provider((Provider) prefsRepositoryImplProvider);
      this.keyChainRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      // Same pattern as the prefs binding. Only the interface binding is a singleton, not the
      // implementation provider.
      this.bindKeyChainRepository$commonProvider = DoubleCheck.provider((Provider) keyChainRepositoryImplProvider);
      this.keyStoreRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindKeyStoreRepository$commonProvider = DoubleCheck.provider((Provider) keyStoreRepositoryImplProvider);
      this.homeAssistantApisProvider = DoubleCheck.provider(new SwitchingProvider<HomeAssistantApis>(singletonCImpl, 5));
      // Assigned after homeAssistantApisProvider but given a lower id, which shows the id, not the
      // field position, decides what gets built.
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<SuspendProvider<OkHttpClient>>(singletonCImpl, 4));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 8));
      this.haShortcutManagerProvider = DoubleCheck.provider(new SwitchingProvider<HaShortcutManager>(singletonCImpl, 9));
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<SuspendProvider<AuthenticationService>>(singletonCImpl, 11));
      // Created before the providers that depend on ServerManager, so they can hold a reference to
      // it. A delegate can be attached only once, and a second attempt throws.
      this.bindServerManager$commonProvider = new DelegateFactory<>();
      this.provideSessionLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 12));
      this.provideInstallIdProvider = DoubleCheck.provider(new SwitchingProvider<SuspendProvider<String>>(singletonCImpl, 13));
      // Wrapped in DoubleCheck, so integrationRepositoryFactory() receives the same
      // SuspendProvider on every call even though it builds a new factory each time.
      this.providesIntegrationServiceProvider = DoubleCheck.provider(new SwitchingProvider<SuspendProvider<IntegrationService>>(singletonCImpl, 14));
      // Device strings are scoped, so the values read on first use stay fixed for the process.
      this.provideDeviceManufacturerProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 15));
      this.provideDeviceModelProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 16));
      this.provideDeviceOsVersionProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 17));
      this.provideDeviceIdProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 18));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 21));
      this.provideWifiManagerProvider = DoubleCheck.provider(new SwitchingProvider<WifiManager>(singletonCImpl, 22));
      // Not wrapped in DoubleCheck, so each get() creates a new WifiHelperImpl. The
      // ConnectivityManager and WifiManager it uses come from scoped providers and are shared.
      this.wifiHelperImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
    }
  }
}
