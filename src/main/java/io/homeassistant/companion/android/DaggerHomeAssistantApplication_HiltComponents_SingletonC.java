package io.homeassistant.companion.android;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.homeassistant.companion.android.assist.AssistViewModel;
import io.homeassistant.companion.android.changelog.ChangelogShowViewModel;
import io.homeassistant.companion.android.changelog.ChangelogViewModel;
import io.homeassistant.companion.android.common.data.authentication.ServerRegistrationRepository;
import io.homeassistant.companion.android.frontend.FrontendViewModel;
import io.homeassistant.companion.android.frontend.addto.FrontendEntityAddToManager;
import io.homeassistant.companion.android.frontend.auth.FrontendHttpAuthHandler;
import io.homeassistant.companion.android.frontend.barcode.FrontendBarcodeScannerHandler;
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager;
import io.homeassistant.companion.android.frontend.download.FrontendDownloadManager;
import io.homeassistant.companion.android.frontend.exoplayer.FrontendExoPlayerManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;
import io.homeassistant.companion.android.frontend.filechooser.CameraCaptureRepository;
import io.homeassistant.companion.android.frontend.filechooser.FrontendFileChooserHandler;
import io.homeassistant.companion.android.frontend.gesture.FrontendGestureManager;
import io.homeassistant.companion.android.frontend.handler.FrontendMessageHandler;
import io.homeassistant.companion.android.frontend.improv.FrontendImprovHandler;
import io.homeassistant.companion.android.frontend.js.FrontendJsBridgeFactory;
import io.homeassistant.companion.android.frontend.matterthread.FrontendMatterThreadHandler;
import io.homeassistant.companion.android.frontend.permissions.PermissionManager;
import io.homeassistant.companion.android.frontend.session.ServerSessionManager;
import io.homeassistant.companion.android.frontend.url.FrontendUrlManager;
import io.homeassistant.companion.android.launch.LaunchViewModelFactory;
import io.homeassistant.companion.android.launch.link.LinkHandlerImpl;
import io.homeassistant.companion.android.launch.link.LinkViewModel;
import io.homeassistant.companion.android.matter.MatterCommissioningViewModel;
import io.homeassistant.companion.android.nfc.NfcViewModel;
import io.homeassistant.companion.android.nfc.TagReaderViewModel;
import io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel;
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModelFactory;
import io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel;
import io.homeassistant.companion.android.onboarding.manualserver.ManualServerViewModel;
import io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel;
import io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryViewModel;
import io.homeassistant.companion.android.onboarding.sethomenetwork.SetHomeNetworkViewModel;
import io.homeassistant.companion.android.onboarding.wearmtls.WearMTLSViewModel;
import io.homeassistant.companion.android.settings.SettingViewModel;
import io.homeassistant.companion.android.settings.SettingsViewModel;
import io.homeassistant.companion.android.settings.assist.AssistSettingsViewModel;
import io.homeassistant.companion.android.settings.controls.ManageControlsViewModel;
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingViewModel;
import io.homeassistant.companion.android.settings.gestures.GesturesViewModel;
import io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsViewModel;
import io.homeassistant.companion.android.settings.notification.NotificationViewModel;
import io.homeassistant.companion.android.settings.qs.ManageTilesViewModel;
import io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel;
import io.homeassistant.companion.android.settings.server.ServerChooserItemsUseCase;
import io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsViewModel;
import io.homeassistant.companion.android.settings.ssid.SsidViewModel;
import io.homeassistant.companion.android.settings.url.ExternalUrlViewModel;
import io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoViewModel;
import io.homeassistant.companion.android.settings.wear.SettingsWearRepository;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel;
import io.homeassistant.companion.android.util.HAWebViewClientFactory;
import io.homeassistant.companion.android.util.ServerUserAvatarUseCase;
import io.homeassistant.companion.android.widgets.assist.AssistShortcutViewModel;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel;
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel;

/**
 * The application's root dependency container. It is created only through builder(), because the
 * constructor is private.
 */
public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  private DaggerHomeAssistantApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Each builder is independent of any earlier one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A component bound to a View inside a fragment. It keeps references to every enclosing
   * component, from the singleton down to the fragment.
   */
  private static final class ViewWithFragmentCImpl extends HomeAssistantApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Holds this same instance, matching the self-reference kept by the view-model component.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View passed in is accepted here, and only the parent components are kept in fields.
     */
    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Collects the View needed for ViewWithFragmentCImpl. The parent components are fixed when the
   * builder is created.
   */
  private static final class ViewWithFragmentCBuilder implements HomeAssistantApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Captures the parent components so that the View-level component built later shares their
     * instances. Only the View is still missing at this point.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected here with a NullPointerException, at the call site rather than
      // later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called, so a view-scoped component
      // cannot be built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * A component scoped to a single view model. It keeps the view model's SavedStateHandle
   * alongside the singleton and activity-retained parents. One provider field exists for each view
   * model or front-end helper it can supply.
   */
  private static final class ViewModelCImpl extends HomeAssistantApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Holds this same instance so that code inside the component can refer to it by a fixed field
     * name.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are not final and have no initializer, so they stay null until the
     * initialize steps fill them.
     */
    Provider<AssistSettingsViewModel> assistSettingsViewModelProvider;

    Provider<AssistShortcutViewModel> assistShortcutViewModelProvider;

    Provider<AssistViewModel.Factory> factoryProvider;

    Provider<ChangelogShowViewModel> changelogShowViewModelProvider;

    Provider<ChangelogViewModel> changelogViewModelProvider;

    Provider<ConnectionViewModel> connectionViewModelProvider;

    Provider<EntityWidgetConfigureViewModel.Factory> factoryProvider2;

    Provider<ExternalUrlViewModel> externalUrlViewModelProvider;

    Provider<FrontendBarcodeScannerHandler> frontendBarcodeScannerHandlerProvider;

    Provider<FrontendDialogManager> frontendDialogManagerProvider;

    Provider<FrontendDownloadManager> frontendDownloadManagerProvider;

    Provider<FrontendEntityAddToManager> frontendEntityAddToManagerProvider;

    Provider<FrontendExoPlayerManager> frontendExoPlayerManagerProvider;

    Provider<FrontendExternalBusRepository> frontendExternalBusRepositoryProvider;

    Provider<FrontendFileChooserHandler> frontendFileChooserHandlerProvider;

    Provider<FrontendGestureManager> frontendGestureManagerProvider;

    Provider<FrontendHttpAuthHandler> frontendHttpAuthHandlerProvider;

    Provider<FrontendImprovHandler> frontendImprovHandlerProvider;

    Provider<FrontendJsBridgeFactory> frontendJsBridgeFactoryProvider;

    Provider<FrontendMatterThreadHandler> frontendMatterThreadHandlerProvider;

    Provider<FrontendMessageHandler> frontendMessageHandlerProvider;

    Provider<FrontendUrlManager> frontendUrlManagerProvider;

    Provider<FrontendViewModel> frontendViewModelProvider;

    Provider<GesturesViewModel> gesturesViewModelProvider;

    Provider<LaunchViewModelFactory> launchViewModelFactoryProvider;

    Provider<LinkViewModel> linkViewModelProvider;

    Provider<LocationForSecureConnectionViewModelFactory> locationForSecureConnectionViewModelFactoryProvider;

    Provider<LocationSharingViewModel> locationSharingViewModelProvider;

    Provider<LocationTrackingViewModel> locationTrackingViewModelProvider;

    Provider<ManageAndroidAutoViewModel> manageAndroidAutoViewModelProvider;

    Provider<ManageControlsViewModel> manageControlsViewModelProvider;

    Provider<ManageShortcutsViewModel> manageShortcutsViewModelProvider;

    Provider<ManageTilesViewModel> manageTilesViewModelProvider;

    Provider<ManageWidgetsViewModel> manageWidgetsViewModelProvider;

    Provider<ManualServerViewModel> manualServerViewModelProvider;

    Provider<MatterCommissioningViewModel> matterCommissioningViewModelProvider;

    Provider<MediaControlsSettingsViewModel> mediaControlsSettingsViewModelProvider;

    Provider<MediaPlayerControlsWidgetConfigureViewModel.Factory> factoryProvider3;

    Provider<NameYourDeviceViewModel> nameYourDeviceViewModelProvider;

    Provider<NfcViewModel> nfcViewModelProvider;

    Provider<NotificationViewModel> notificationViewModelProvider;

    Provider<PermissionManager> permissionManagerProvider;

    Provider<SensorDetailViewModel> sensorDetailViewModelProvider;

    Provider<SensorSettingsViewModel> sensorSettingsViewModelProvider;

    Provider<ServerDiscoveryViewModel> serverDiscoveryViewModelProvider;

    Provider<ServerSessionManager> serverSessionManagerProvider;

    Provider<SetHomeNetworkViewModel> setHomeNetworkViewModelProvider;

    Provider<SettingViewModel> settingViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SettingsWearViewModel> settingsWearViewModelProvider;

    Provider<SsidViewModel> ssidViewModelProvider;

    Provider<TagReaderViewModel> tagReaderViewModelProvider;

    Provider<TemplateWidgetConfigureViewModel.Factory> factoryProvider4;

    Provider<TodoWidgetConfigureViewModel.Factory> factoryProvider5;

    Provider<WearMTLSViewModel> wearMTLSViewModelProvider;

    /**
     * The three initialize steps run only after singletonCImpl, activityRetainedCImpl and
     * savedStateHandle are assigned, so anything they set up can read those fields. They always
     * run in the order shown.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Each step depends on the fields assigned above. Calling any of them before those
      // assignments would hand null parents to whatever they create.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Every method from here down returns a new instance on each call, because nothing is cached
     * in this component. Their shared dependencies are fetched from the singleton component's
     * providers at call time.
     */
    HAWebViewClientFactory hAWebViewClientFactory() {
      return new HAWebViewClientFactory(singletonCImpl.bindKeyChainRepository$commonProvider.get());
    }

    CameraCaptureRepository cameraCaptureRepository() {
      // The Context is the application context held by the application context module, never an
      // activity. Holding it cannot keep a screen alive.
      return new CameraCaptureRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesClockProvider.get());
    }

    LinkHandlerImpl linkHandlerImpl() {
      return new LinkHandlerImpl(singletonCImpl.bindServerManager$commonProvider.get());
    }

    /**
     * Both arguments are read again on every call, so the avatar use case always sees the server
     * manager's current provider output.
     */
    ServerUserAvatarUseCase serverUserAvatarUseCase() {
      return new ServerUserAvatarUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindServerManager$commonProvider.get());
    }

    /**
     * Each call builds a fresh ServerUserAvatarUseCase through serverUserAvatarUseCase() rather
     * than sharing one. Only the server manager comes from the singleton component.
     */
    ServerChooserItemsUseCase serverChooserItemsUseCase() {
      return new ServerChooserItemsUseCase(singletonCImpl.bindServerManager$commonProvider.get(), serverUserAvatarUseCase());
    }

    /**
     * Uses the authentication service and install id from singleton providers. A new repository
     * object is made per call.
     */
    ServerRegistrationRepository serverRegistrationRepository() {
      return new ServerRegistrationRepository(singletonCImpl.provideAuthenticationServiceProvider.get(), singletonCImpl.provideInstallIdProvider.get());
    }

    /**
     * Pairs the authentication and integration services from the singleton component. Like the
     * methods above, it is not reused between calls.
     */
    SettingsWearRepository settingsWearRepository() {
      return new SettingsWearRepository(singletonCImpl.provideAuthenticationServiceProvider.get(), singletonCImpl.providesIntegrationServiceProvider.get());
    }
  }
}
