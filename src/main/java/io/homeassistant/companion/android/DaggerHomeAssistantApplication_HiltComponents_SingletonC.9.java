package io.homeassistant.companion.android;

import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.homeassistant.companion.android.assist.service.AssistVoiceInteractionService;
import io.homeassistant.companion.android.assist.service.AssistVoiceInteractionService_MembersInjector;
import io.homeassistant.companion.android.assist.wakeword.WakeWordListenerFactory;
import io.homeassistant.companion.android.changelog.ChangelogFragment;
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsEntityConfig;
import io.homeassistant.companion.android.controls.HaControlsProviderService;
import io.homeassistant.companion.android.controls.HaControlsProviderService_MembersInjector;
import io.homeassistant.companion.android.matter.MatterCommissioningService;
import io.homeassistant.companion.android.matter.MatterCommissioningService_MembersInjector;
import io.homeassistant.companion.android.mediacontrols.HaMediaSession;
import io.homeassistant.companion.android.mediacontrols.HaMediaSessionService;
import io.homeassistant.companion.android.mediacontrols.HaMediaSessionService_MembersInjector;
import io.homeassistant.companion.android.notifications.FirebaseCloudMessagingService;
import io.homeassistant.companion.android.notifications.FirebaseCloudMessagingService_MembersInjector;
import io.homeassistant.companion.android.onboarding.WearOnboardingListener;
import io.homeassistant.companion.android.onboarding.WearOnboardingListener_MembersInjector;
import io.homeassistant.companion.android.qs.TileExtensions;
import io.homeassistant.companion.android.qs.TileExtensions_MembersInjector;
import io.homeassistant.companion.android.sensors.NotificationSensorManager;
import io.homeassistant.companion.android.sensors.NotificationSensorManager_MembersInjector;
import io.homeassistant.companion.android.settings.ConnectionSecurityLevelFragment;
import io.homeassistant.companion.android.settings.assist.AssistSettingsFragment;
import io.homeassistant.companion.android.settings.controls.ManageControlsSettingsFragment;
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsFragment;
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsFragment_MembersInjector;
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingFragment;
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingFragment_MembersInjector;
import io.homeassistant.companion.android.settings.gestures.GesturesFragment;
import io.homeassistant.companion.android.settings.log.LogFragment;
import io.homeassistant.companion.android.settings.log.LogFragment_MembersInjector;
import io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsFragment;
import io.homeassistant.companion.android.settings.notification.NotificationChannelFragment;
import io.homeassistant.companion.android.settings.notification.NotificationDetailFragment;
import io.homeassistant.companion.android.settings.notification.NotificationDetailFragment_MembersInjector;
import io.homeassistant.companion.android.settings.notification.NotificationHistoryFragment;
import io.homeassistant.companion.android.settings.notification.NotificationHistoryFragment_MembersInjector;
import io.homeassistant.companion.android.settings.qs.ManageTilesFragment;
import io.homeassistant.companion.android.settings.sensor.SensorDetailFragment;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsFragment;
import io.homeassistant.companion.android.settings.sensor.SensorUpdateFrequencyFragment;
import io.homeassistant.companion.android.settings.server.ServerChooserFragment;
import io.homeassistant.companion.android.settings.server.ServerChooserFragment_MembersInjector;
import io.homeassistant.companion.android.settings.server.ServerChooserItemsUseCase;
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment;
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment_MembersInjector;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsSettingsFragment;
import io.homeassistant.companion.android.settings.ssid.SsidFragment;
import io.homeassistant.companion.android.settings.url.ExternalUrlFragment;
import io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoSettingsFragment;
import io.homeassistant.companion.android.settings.websocket.WebsocketSettingFragment;
import io.homeassistant.companion.android.settings.websocket.WebsocketSettingFragment_MembersInjector;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsSettingsFragment;
import io.homeassistant.companion.android.util.ServerUserAvatarUseCase;
import io.homeassistant.companion.android.vehicle.HaCarAppService;
import io.homeassistant.companion.android.vehicle.HaCarAppService_MembersInjector;

/**
 * Generated Hilt singleton component that injects dependencies into Android services
 * and fragments.
 */
public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  /**
   * Builds the singleton component. An ApplicationContextModule is the only required input, and
   * build() refuses to run without it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once, so the error points at the caller instead of surfacing later in
      // build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public HomeAssistantApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never supplied, so a missing module fails here
      // rather than on the first lookup of the context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Component scoped to the retained-activity lifetime. It keeps a reference to the singleton
   * component for bindings that it does not own.
   */
  private static final class ActivityRetainedCImpl extends HomeAssistantApplication_HiltComponents.ActivityRetainedC {

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * initialize runs in the constructor, so the provider field is set before any caller can ask
     * for the lifecycle.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes with locking, so get() yields one ActivityRetainedLifecycle for the
      // life of this retained component, even under concurrent first access.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, 0));
    }
  }

  /**
   * Component for a single fragment. It keeps the singleton, retained-activity and activity
   * components so that bindings from each level can be resolved.
   */
  private static final class FragmentCImpl extends HomeAssistantApplication_HiltComponents.FragmentC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component so that view models in the fragment use the same
      // factory setup as their hosting activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a fresh builder on every call. It carries all ancestor components so that a view
      // component can reach bindings at any level.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectDeveloperSettingsFragment(DeveloperSettingsFragment arg0) {
      // The public inject methods delegate to private helpers that return the instance they
      // filled.
      injectDeveloperSettingsFragment2(arg0);
    }

    @Override
    public void injectLocationTrackingFragment(LocationTrackingFragment arg0) {
      injectLocationTrackingFragment2(arg0);
    }

    @Override
    public void injectLogFragment(LogFragment arg0) {
      injectLogFragment2(arg0);
    }

    @Override
    public void injectNotificationDetailFragment(NotificationDetailFragment arg0) {
      injectNotificationDetailFragment2(arg0);
    }

    @Override
    public void injectNotificationHistoryFragment(NotificationHistoryFragment arg0) {
      injectNotificationHistoryFragment2(arg0);
    }

    @Override
    public void injectServerChooserFragment(ServerChooserFragment arg0) {
      injectServerChooserFragment2(arg0);
    }

    @Override
    public void injectServerSettingsFragment(ServerSettingsFragment arg0) {
      injectServerSettingsFragment2(arg0);
    }

    @Override
    public void injectWebsocketSettingFragment(WebsocketSettingFragment arg0) {
      injectWebsocketSettingFragment2(arg0);
    }

    /**
     * This fragment and the ones below have empty injectors. Calling them sets no fields, but each
     * must exist to satisfy the component's abstract methods.
     */
    @Override
    public void injectConnectionSecurityLevelFragment(
        ConnectionSecurityLevelFragment connectionSecurityLevelFragment) {
    }

    @Override
    public void injectExternalUrlFragment(ExternalUrlFragment externalUrlFragment) {
    }

    @Override
    public void injectSsidFragment(SsidFragment ssidFragment) {
    }

    @Override
    public void injectChangelogFragment(ChangelogFragment changelogFragment) {
    }

    @Override
    public void injectSensorSettingsFragment(SensorSettingsFragment sensorSettingsFragment) {
    }

    @Override
    public void injectSensorDetailFragment(SensorDetailFragment sensorDetailFragment) {
    }

    @Override
    public void injectSensorUpdateFrequencyFragment(
        SensorUpdateFrequencyFragment sensorUpdateFrequencyFragment) {
    }

    @Override
    public void injectGesturesFragment(GesturesFragment gesturesFragment) {
    }

    @Override
    public void injectNotificationChannelFragment(
        NotificationChannelFragment notificationChannelFragment) {
    }

    @Override
    public void injectManageTilesFragment(ManageTilesFragment manageTilesFragment) {
    }

    @Override
    public void injectManageControlsSettingsFragment(
        ManageControlsSettingsFragment manageControlsSettingsFragment) {
    }

    @Override
    public void injectManageWidgetsSettingsFragment(
        ManageWidgetsSettingsFragment manageWidgetsSettingsFragment) {
    }

    @Override
    public void injectManageAndroidAutoSettingsFragment(
        ManageAndroidAutoSettingsFragment manageAndroidAutoSettingsFragment) {
    }

    @Override
    public void injectManageShortcutsSettingsFragment(
        ManageShortcutsSettingsFragment manageShortcutsSettingsFragment) {
    }

    /**
     * This overload takes the legacy shortcuts fragment, which shares its simple name with the
     * other one. The parameter type must stay fully qualified, or the two overloads cannot be told
     * apart.
     */
    @Override
    public void injectManageShortcutsSettingsFragment(
        io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsSettingsFragment manageShortcutsSettingsFragment) {
    }

    @Override
    public void injectAssistSettingsFragment(AssistSettingsFragment assistSettingsFragment) {
    }

    @Override
    public void injectMediaControlsSettingsFragment(
        MediaControlsSettingsFragment mediaControlsSettingsFragment) {
    }

    private DeveloperSettingsFragment injectDeveloperSettingsFragment2(
        DeveloperSettingsFragment instance) {
      // The presenter is resolved through the enclosing activity component, not this fragment
      // component.
      DeveloperSettingsFragment_MembersInjector.injectPresenter(instance, activityCImpl.developerSettingsPresenterImpl());
      return instance;
    }

    private LocationTrackingFragment injectLocationTrackingFragment2(
        LocationTrackingFragment instance) {
      // The value is read from the provider at injection time, so the fragment keeps whatever the
      // provider returned then.
      LocationTrackingFragment_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      return instance;
    }

    private LogFragment injectLogFragment2(LogFragment instance) {
      LogFragment_MembersInjector.injectPrefsRepository(instance, singletonCImpl.bindPrefsRepository$commonProvider.get());
      return instance;
    }

    private NotificationDetailFragment injectNotificationDetailFragment2(
        NotificationDetailFragment instance) {
      NotificationDetailFragment_MembersInjector.injectNotificationDao(instance, singletonCImpl.notificationDao());
      return instance;
    }

    private NotificationHistoryFragment injectNotificationHistoryFragment2(
        NotificationHistoryFragment instance) {
      NotificationHistoryFragment_MembersInjector.injectNotificationDao(instance, singletonCImpl.notificationDao());
      return instance;
    }

    private ServerChooserFragment injectServerChooserFragment2(ServerChooserFragment instance) {
      ServerChooserFragment_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      ServerChooserFragment_MembersInjector.injectServerChooserItems(instance, serverChooserItemsUseCase());
      // The server manager is injected before the items use case, and that use case reads the
      // server manager from the same provider.
      return instance;
    }

    private ServerSettingsFragment injectServerSettingsFragment2(ServerSettingsFragment instance) {
      // As with the developer fragment, the presenter comes from the activity component.
      ServerSettingsFragment_MembersInjector.injectPresenter(instance, activityCImpl.serverSettingsPresenterImpl());
      return instance;
    }

    private WebsocketSettingFragment injectWebsocketSettingFragment2(
        WebsocketSettingFragment instance) {
      WebsocketSettingFragment_MembersInjector.injectWifiHelper(instance, singletonCImpl.bindWifiHelperProvider.get());
      return instance;
    }

    /**
     * Builds a new use case on every call, with the application context taken from the module.
     * Nothing is cached at this level.
     */
    ServerUserAvatarUseCase serverUserAvatarUseCase() {
      return new ServerUserAvatarUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindServerManager$commonProvider.get());
    }

    /**
     * Each call creates its own ServerUserAvatarUseCase as well, so two chooser fragments never
     * share either use case.
     */
    ServerChooserItemsUseCase serverChooserItemsUseCase() {
      return new ServerChooserItemsUseCase(singletonCImpl.bindServerManager$commonProvider.get(), serverUserAvatarUseCase());
    }
  }

  /**
   * Collects the fragment for a new FragmentCImpl. The ancestor components are fixed at
   * construction, and only the fragment is set later.
   */
  private static final class FragmentCBuilder implements HomeAssistantApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.FragmentC build() {
      // build() fails unless fragment(...) was called with a non-null fragment first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the service for a new ServiceCImpl. Each build() yields a separate component with its
   * own factory cache.
   */
  private static final class ServiceCBuilder implements HomeAssistantApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ServiceC build() {
      // build() fails unless service(...) was called with a non-null service first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a single service. It owns the HaMediaSession factory provider and reaches
   * singleton bindings through singletonCImpl.
   */
  private static final class ServiceCImpl extends HomeAssistantApplication_HiltComponents.ServiceC {

    Provider<HaMediaSession.Factory> factoryProvider;

    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The factory provider must be set before any inject method runs, because
     * injectHaMediaSessionService2 reads it.
     */
    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(serviceParam);
    }

    private void initialize(final Service serviceParam) {
      // SingleCheck caches the first factory for this service component but takes no lock. If two
      // threads call get() together before anything is cached, each may build its own factory.
      // Each ServiceCImpl has its own cache, so two services never share a factory.
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, serviceCImpl, 0));
    }

    @Override
    public void injectAssistVoiceInteractionService(
        AssistVoiceInteractionService assistVoiceInteractionService) {
      injectAssistVoiceInteractionService2(assistVoiceInteractionService);
    }

    @Override
    public void injectHaControlsProviderService(HaControlsProviderService arg0) {
      injectHaControlsProviderService2(arg0);
    }

    @Override
    public void injectMatterCommissioningService(MatterCommissioningService arg0) {
      injectMatterCommissioningService2(arg0);
    }

    @Override
    public void injectHaMediaSessionService(HaMediaSessionService arg0) {
      injectHaMediaSessionService2(arg0);
    }

    @Override
    public void injectFirebaseCloudMessagingService(FirebaseCloudMessagingService arg0) {
      injectFirebaseCloudMessagingService2(arg0);
    }

    @Override
    public void injectWearOnboardingListener(WearOnboardingListener wearOnboardingListener) {
      injectWearOnboardingListener2(wearOnboardingListener);
    }

    @Override
    public void injectTileExtensions(TileExtensions tileExtensions) {
      injectTileExtensions2(tileExtensions);
    }

    @Override
    public void injectNotificationSensorManager(NotificationSensorManager notificationSensorManager) {
      injectNotificationSensorManager2(notificationSensorManager);
    }

    @Override
    public void injectHaCarAppService(HaCarAppService haCarAppService) {
      injectHaCarAppService2(haCarAppService);
    }

    private AssistVoiceInteractionService injectAssistVoiceInteractionService2(
        AssistVoiceInteractionService instance) {
      AssistVoiceInteractionService_MembersInjector.injectAssistConfigManager(instance, singletonCImpl.assistConfigManaerProvider.get());
      AssistVoiceInteractionService_MembersInjector.injectWakeWordListenerFactory(instance, wakeWordListenerFactory());
      return instance;
    }

    private HaControlsProviderService injectHaControlsProviderService2(
        HaControlsProviderService instance) {
      HaControlsProviderService_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      HaControlsProviderService_MembersInjector.injectPrefsRepository(instance, singletonCImpl.bindPrefsRepository$commonProvider.get());
      // entitiesForDisplayManager() is called directly rather than through a provider, on each
      // injection.
      HaControlsProviderService_MembersInjector.injectEntitiesForDisplayManager(instance, singletonCImpl.entitiesForDisplayManager());
      return instance;
    }

    private MatterCommissioningService injectMatterCommissioningService2(
        MatterCommissioningService instance) {
      MatterCommissioningService_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      MatterCommissioningService_MembersInjector.injectMatterManager(instance, singletonCImpl.bindMatterManagerProvider.get());
      return instance;
    }

    private HaMediaSessionService injectHaMediaSessionService2(HaMediaSessionService instance) {
      HaMediaSessionService_MembersInjector.injectMediaControlsRepository(instance, singletonCImpl.mediaControlsRepositoryImpl());
      // Comes from the per-service SingleCheck cache. Repeated injections into the same service
      // component receive the same factory instance.
      HaMediaSessionService_MembersInjector.injectHaMediaSessionFactory(instance, factoryProvider.get());
      return instance;
    }

    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService2(
        FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      FirebaseCloudMessagingService_MembersInjector.injectMessagingManager(instance, singletonCImpl.messagingManager());
      return instance;
    }

    private WearOnboardingListener injectWearOnboardingListener2(
        WearOnboardingListener instance) {
      WearOnboardingListener_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      return instance;
    }

    private TileExtensions injectTileExtensions2(TileExtensions instance) {
      TileExtensions_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      TileExtensions_MembersInjector.injectTileDao(instance, singletonCImpl.tileDao());
      return instance;
    }

    private NotificationSensorManager injectNotificationSensorManager2(
        NotificationSensorManager instance) {
      NotificationSensorManager_MembersInjector.injectNotificationListenerSensorManager(instance, singletonCImpl.notificationListenerSensorManagerProvider.get());
      return instance;
    }

    private HaCarAppService injectHaCarAppService2(HaCarAppService instance) {
      HaCarAppService_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      HaCarAppService_MembersInjector.injectPrefsRepository(instance, singletonCImpl.bindPrefsRepository$commonProvider.get());
      HaCarAppService_MembersInjector.injectEntitiesForDisplayManager(instance, singletonCImpl.entitiesForDisplayManager());
      // The availability monitor is read from a provider, whereas the entities manager above is
      // obtained through a direct method call.
      HaCarAppService_MembersInjector.injectConnectionAvailabilityMonitor(instance, singletonCImpl.connectionAvailabilityMonitorImplProvider.get());
      return instance;
    }

    WakeWordListenerFactory wakeWordListenerFactory() {
      // A new WakeWordListenerFactory is built on every injection. Only the recorder passes
      // through a provider, so any sharing of the recorder depends on that provider.
      return new WakeWordListenerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideVoiceAudioRecorderProvider.get());
    }

    /**
     * Serves bindings by integer id so that one provider class can back several lazily created
     * bindings. Here only id 0 exists. The component reference lets get() reach singleton-level
     * dependencies when it is finally called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Only one binding (id 0) is served by this provider: the HaMediaSession factory.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The factory object holds no dependencies of its own. Every create() call builds a new
        // HaMediaSession and resolves the context, entitiesForDisplayManager(), server manager and
        // clock at that moment, not when the factory was made.
        return (T) new HaMediaSession.Factory() {
          @Override
          public HaMediaSession create(MediaControlsEntityConfig config) {
            return new HaMediaSession(ApplicationContextModule_ProvideContextFactory.provideContext(SwitchingProvider.this.singletonCImpl.applicationContextModule),
                config, SwitchingProvider.this.singletonCImpl.entitiesForDisplayManager(),
                SwitchingProvider.this.singletonCImpl.bindServerManager$commonProvider.get(),
                SwitchingProvider.this.singletonCImpl.providesClockProvider.get());
          }
        };
      }
    }
  }
}
