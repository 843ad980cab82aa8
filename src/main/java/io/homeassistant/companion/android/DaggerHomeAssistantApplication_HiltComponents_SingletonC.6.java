package io.homeassistant.companion.android;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.google.android.gms.home.matter.commissioning.CommissioningClient;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.homeassistant.companion.android.common.data.network.NetworkCapabilitiesChecker;
import io.homeassistant.companion.android.common.data.network.NetworkChangeObserverImpl;
import io.homeassistant.companion.android.common.data.network.NetworkHelperImpl;
import io.homeassistant.companion.android.common.data.network.WifiHelper;
import io.homeassistant.companion.android.common.data.network.WifiHelperImpl;
import io.homeassistant.companion.android.common.data.servers.ServerConnectionStateProviderFactory;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.data.servers.ServerManagerImpl;
import io.homeassistant.companion.android.common.notifications.NotificationDeleteReceiver;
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
import io.homeassistant.companion.android.common.sensors.SensorRepository;
import io.homeassistant.companion.android.common.sensors.SensorSettingsIntentProvider;
import io.homeassistant.companion.android.common.sensors.SensorUpdater;
import io.homeassistant.companion.android.common.sensors.StepsSensorManager;
import io.homeassistant.companion.android.common.sensors.StopBeaconScanningReceiver;
import io.homeassistant.companion.android.common.sensors.StorageSensorManager;
import io.homeassistant.companion.android.common.sensors.TimeZoneManager;
import io.homeassistant.companion.android.common.sensors.TrafficStatsManager;
import io.homeassistant.companion.android.common.util.AppVersion;
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase;
import io.homeassistant.companion.android.common.util.MessagingTokenProvider;
import io.homeassistant.companion.android.common.util.tts.TextToSpeechClient;
import io.homeassistant.companion.android.frontend.improv.ImprovManagerFactory;
import io.homeassistant.companion.android.frontend.improv.ImprovRepositoryImpl;
import io.homeassistant.companion.android.location.HighAccuracyLocationReceiver;
import io.homeassistant.companion.android.matter.MatterManager;
import io.homeassistant.companion.android.matter.MatterManagerImpl;
import io.homeassistant.companion.android.onboarding.serverdiscovery.HomeAssistantSearcher;
import io.homeassistant.companion.android.onboarding.serverdiscovery.HomeAssistantSearcherImpl;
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
import io.homeassistant.companion.android.settings.assist.AssistConfigManager;
import io.homeassistant.companion.android.settings.assist.AssistConfigManagerImpl;
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager;
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManagerImpl;
import io.homeassistant.companion.android.thread.ThreadManager;
import io.homeassistant.companion.android.util.DataUriDownloadManager;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import java.util.Set;

/**
 * Holder for the application-wide dependency graph; the nested SingletonCImpl is the single
 * component instance that every activity, service and receiver scope hangs off.
 */
public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  /**
   * Each Provider field is assigned exactly once by the initializeN methods, which run in
   * ascending order, so a later method may read fields set by an earlier one but not the reverse.
   */
  private static final class SingletonCImpl extends HomeAssistantApplication_HiltComponents.SingletonC {
    /**
     * Passed to every SwitchingProvider and child builder so they resolve dependencies against
     * this one component rather than a fresh graph.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<AssistConfigManagerImpl> assistConfigManagerImplProvider;

    Provider<AssistConfigManager> assistConfigManaerProvider;

    Provider<DefaultAssistantManagerImpl> defaultAssistantManagerImplProvider;

    Provider<DefaultAssistantManager> defaultAssistantManagerProvider;

    Provider<WifiHelperImpl> wifiHelperImplProvider;

    Provider<WifiHelper> bindWifiHelperProvider;

    Provider<NetworkCapabilitiesChecker> networkCapabilitiesCheckerProvider;

    Provider<NetworkHelperImpl> networkHelperImplProvider;

    Provider<NetworkChangeObserverImpl> networkChangeObserverImplProvider;

    Provider<ServerConnectionStateProviderFactory> serverConnectionStateProviderFactoryProvider;

    Provider<ServerManagerImpl> serverManagerImplProvider;

    Provider<ServerManager> bindServerManager$commonProvider;

    Provider<CheckLocalNetworkPermissionUseCase> checkLocalNetworkPermissionUseCaseProvider;

    Provider<LastUpdateManager> lastUpdateManagerProvider;

    Provider<AppVersion> providesAppVersionProvider;

    Provider<AppSensorManager> appSensorManagerProvider;

    Provider<CarSensorManager> carSensorManagerProvider;

    Provider<DevicePolicyManager> devicePolicyManagerProvider;

    Provider<Boolean> providesIsAutomotiveProvider;

    Provider<DynamicColorSensorManager> dynamicColorSensorManagerProvider;

    Provider<GeocodeSensorManager> geocodeSensorManagerProvider;

    Provider<HealthConnectSensorManager> healthConnectSensorManagerProvider;

    Provider<LastAppSensorManager> lastAppSensorManagerProvider;

    Provider<NotificationListenerSensorManager> notificationListenerSensorManagerProvider;

    Provider<QuestSensorManager> questSensorManagerProvider;

    Provider<ActivitySensorManager> activitySensorManagerProvider;

    Provider<AndroidAutoSensorManager> androidAutoSensorManagerProvider;

    Provider<LocationSensorManager> locationSensorManagerProvider;

    Provider<AndroidOsSensorManager> androidOsSensorManagerProvider;

    Provider<AudioSensorManager> audioSensorManagerProvider;

    Provider<BatterySensorManager> batterySensorManagerProvider;

    Provider<SensorUpdater> sensorUpdaterProvider;

    Provider<BluetoothSensorManager> bluetoothSensorManagerProvider;

    Provider<DNDSensorManager> dNDSensorManagerProvider;

    Provider<DisplaySensorManager> displaySensorManagerProvider;

    Provider<KeyguardSensorManager> keyguardSensorManagerProvider;

    Provider<LastRebootSensorManager> lastRebootSensorManagerProvider;

    Provider<LightSensorManager> lightSensorManagerProvider;

    Provider<MobileDataManager> mobileDataManagerProvider;

    Provider<NetworkSensorManager> networkSensorManagerProvider;

    Provider<NextAlarmManager> nextAlarmManagerProvider;

    Provider<NfcSensorManager> nfcSensorManagerProvider;

    Provider<PhoneStateSensorManager> phoneStateSensorManagerProvider;

    Provider<PowerSensorManager> powerSensorManagerProvider;

    Provider<PressureSensorManager> pressureSensorManagerProvider;

    Provider<ProximitySensorManager> proximitySensorManagerProvider;

    Provider<StepsSensorManager> stepsSensorManagerProvider;

    Provider<StorageSensorManager> storageSensorManagerProvider;

    Provider<TimeZoneManager> timeZoneManagerProvider;

    Provider<TrafficStatsManager> trafficStatsManagerProvider;

    Provider<SensorSettingsIntentProvider> providesSensorSettingsIntentProvider;

    Provider<MessagingTokenProvider> provideMessagingTokenProvider;

    Provider<Boolean> providesPushWebsocketSupportProvider;

    Provider<TextToSpeechClient> providesTextToSpeechClientProvider;

    Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

    Provider<ImprovManagerFactory> provideImprovManagerFactoryProvider;

    Provider<ImprovRepositoryImpl> improvRepositoryImplProvider;

    Provider<HomeAssistantSearcherImpl> homeAssistantSearcherImplProvider;

    Provider<HomeAssistantSearcher> bindsHomeAssistantSearcherProvider;

    Provider<MatterManagerImpl> matterManagerImplProvider;

    Provider<MatterManager> bindMatterManagerProvider;

    Provider<ThreadManager> bindThreadManagerProvider;

    Provider<CommissioningClient> provideCommissioningClientProvider;

    Provider<ComponentName> provideMatterCommissioningServiceComponentProvider;

    Provider<PackageManager> packageManagerProvider;

    Provider<DataUriDownloadManager> dataUriDownloadManagerProvider;

    /**
     * The integer given to each SwitchingProvider is the key it dispatches on to build one
     * specific binding. The numbers do not follow field order (34 before 33, 28 set late), so
     * renumbering or swapping one points a field at a different type.
     */
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // wifiHelperImplProvider must already be assigned when this runs; DoubleCheck.provider
      // rejects a null delegate. The interface provider caches one instance, while the raw impl
      // provider stays uncached.
      bindWifiHelperProvider = DoubleCheck.provider((Provider) wifiHelperImplProvider);
      networkCapabilitiesCheckerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
      networkHelperImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
      networkChangeObserverImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      // SingleCheck memoizes without locking, so under concurrent first access the factory may be
      // built more than once, though callers settle on one stored value. Use DoubleCheck if
      // exactly one instance matters.
      serverConnectionStateProviderFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      // The impl provider is left unscoped and only the ServerManager binding is cached. Calling
      // serverManagerImplProvider.get() directly would build a new instance each time instead of
      // sharing the singleton.
      SwitchingProvider provider = (SwitchingProvider) (serverManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 10));
      // bindServerManager$commonProvider was handed out as a placeholder before this point so
      // providers in a dependency cycle could capture it. Its delegate may be set only once, and
      // get() before this line fails.
      DelegateFactory.setDelegate(bindServerManager$commonProvider, DoubleCheck.provider(provider));
      checkLocalNetworkPermissionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      lastUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 27));
      providesAppVersionProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      appSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      carSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      devicePolicyManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 32));
      // The automotive flag is wired before the dynamic colour sensor manager that follows it,
      // despite the higher key.
      providesIsAutomotiveProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      dynamicColorSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      geocodeSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      healthConnectSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      lastAppSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      notificationListenerSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      questSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      activitySensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      androidAutoSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      locationSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      androidOsSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      audioSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
    }

    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      batterySensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      // Placeholder created before the sensor managers below so that any of them can capture
      // sensorUpdaterProvider while SensorUpdater itself is not yet built. Calling get() on it
      // before line 268 throws.
      sensorUpdaterProvider = new DelegateFactory<>();
      bluetoothSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      dNDSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      displaySensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      keyguardSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      lastRebootSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      lightSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      mobileDataManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
      networkSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      nextAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      nfcSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      phoneStateSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      powerSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      pressureSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      proximitySensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      stepsSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      storageSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      timeZoneManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      trafficStatsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      providesSensorSettingsIntentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      // Sets the real SensorUpdater only after all sensor manager providers and the settings
      // intent provider exist. Moving this above them would leave those fields null when key 28
      // builds. setDelegate throws if called a second time.
      DelegateFactory.setDelegate(sensorUpdaterProvider, DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 28)));
      provideMessagingTokenProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      providesPushWebsocketSupportProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      providesTextToSpeechClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
    }

    private void initialize4(final ApplicationContextModule applicationContextModuleParam) {
      permissionRequestMediatorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      assistConfigManaerProvider = DoubleCheck.provider((Provider) (assistConfigManagerImplProvider = new SwitchingProvider(singletonCImpl, 69)));
      defaultAssistantManagerProvider = DoubleCheck.provider((Provider) (defaultAssistantManagerImplProvider = new SwitchingProvider(singletonCImpl, 70)));
      provideVoiceAudioRecorderProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      providesPlayServicesAvailability$automotiveProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      // The thread network client (key 74) is wired before the thread manager (key 73) that
      // follows it.
      provideThreadNetworkClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      bindThreadManagerProvider = DoubleCheck.provider((Provider) (threadManagerImplProvider = new SwitchingProvider(singletonCImpl, 73)));
      providesClockProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
      providesFcmSupportProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      // Package manager, commissioning client and commissioning service component are all assigned
      // before the Matter manager binding that follows them.
      packageManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      provideCommissioningClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      provideMatterCommissioningServiceComponentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      bindMatterManagerProvider = DoubleCheck.provider((Provider) (matterManagerImplProvider = new SwitchingProvider(singletonCImpl, 78)));
      providesDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
      dataUriDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      providesRealDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      // The Improv manager factory (key 85) is set before the repository (key 84), and the NSD
      // manager (key 87) before the searcher (key 86), matching how these pairs are wired.
      provideImprovManagerFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      improvRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      providesNsdManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
      bindsHomeAssistantSearcherProvider = DoubleCheck.provider((Provider) (homeAssistantSearcherImplProvider = new SwitchingProvider(singletonCImpl, 86)));
    }

    private void initialize5(final ApplicationContextModule applicationContextModuleParam) {
      appLockStateManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
      provideAudioUrlPlayerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      providesWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      networkStatusMonitorImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      providesLocationTrackingSupportProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      connectionAvailabilityMonitorImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
    }

    /**
     * An empty set means no binding supplies this flag, so Hilt's default fragment context
     * behaviour stays in effect. Adding more than one element is not allowed.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Returns a new builder on every call; each retained component it builds shares this
     * component's singleton providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Like the retained builder, a new builder per call, backed by the same singleton graph.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Field injection for the Application object is routed through a private helper so member
     * wiring lives in one place.
     */
    @Override
    public void injectHomeAssistantApplication(HomeAssistantApplication homeAssistantApplication) {
      injectHomeAssistantApplication2(homeAssistantApplication);
    }

    @Override
    public void injectNotificationDeleteReceiver(NotificationDeleteReceiver notificationDeleteReceiver) {
      injectNotificationDeleteReceiver2(notificationDeleteReceiver);
    }

    /**
     * Always returns the cached ServerManager from the delegate set in initialize2. Calling this
     * during component construction, before that delegate exists, throws.
     */
    @Override
    public ServerManager serverManager() {
      return bindServerManager$commonProvider.get();
    }

    @Override
    public CheckLocalNetworkPermissionUseCase checkLocalNetworkPermission() {
      return checkLocalNetworkPermissionUseCaseProvider.get();
    }

    @Override
    public LastUpdateManager lastUpdateManager() {
      return lastUpdateManagerProvider.get();
    }

    /**
     * Built through a method rather than a stored provider field, unlike the neighbouring
     * accessors.
     */
    @Override
    public SensorRepository sensorRepository() {
      return sensorRepositoryImpl();
    }

    /**
     * Goes through the placeholder, so it only works once initialize3 has set the delegate;
     * afterwards every call yields the same SensorUpdater.
     */
    @Override
    public SensorUpdater sensorUpdater() {
      return sensorUpdaterProvider.get();
    }

    @Override
    public void injectStopBeaconScanningReceiver(StopBeaconScanningReceiver stopBeaconScanningReceiver) {
      injectStopBeaconScanningReceiver2(stopBeaconScanningReceiver);
    }

    @Override
    public AppVersion appVersion() {
      return providesAppVersionProvider.get();
    }

    @Override
    public MessagingTokenProvider pushToken() {
      return provideMessagingTokenProvider.get();
    }

    /**
     * Unboxes the cached Boolean; a null value from the provider would throw a
     * NullPointerException here.
     */
    @Override
    public boolean pushWebsocketSupport() {
      return providesPushWebsocketSupportProvider.get().booleanValue();
    }

    @Override
    public void injectHighAccuracyLocationReceiver(HighAccuracyLocationReceiver highAccuracyLocationReceiver) {
      injectHighAccuracyLocationReceiver2(highAccuracyLocationReceiver);
    }
  }
}
