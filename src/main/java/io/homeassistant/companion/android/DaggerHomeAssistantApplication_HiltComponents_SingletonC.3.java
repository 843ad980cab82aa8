package io.homeassistant.companion.android;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import io.homeassistant.companion.android.assist.AssistViewModel;
import io.homeassistant.companion.android.changelog.ChangelogShowViewModel;
import io.homeassistant.companion.android.changelog.ChangelogViewModel;
import io.homeassistant.companion.android.common.assist.AssistAudioStrategy;
import io.homeassistant.companion.android.frontend.FrontendViewModel;
import io.homeassistant.companion.android.frontend.addto.FrontendEntityAddToManager;
import io.homeassistant.companion.android.frontend.auth.FrontendHttpAuthHandler;
import io.homeassistant.companion.android.frontend.barcode.FrontendBarcodeScannerHandler;
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager;
import io.homeassistant.companion.android.frontend.download.FrontendDownloadManager;
import io.homeassistant.companion.android.frontend.exoplayer.FrontendExoPlayerManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;
import io.homeassistant.companion.android.frontend.filechooser.FrontendFileChooserHandler;
import io.homeassistant.companion.android.frontend.gesture.FrontendGestureManager;
import io.homeassistant.companion.android.frontend.handler.FrontendMessageHandler;
import io.homeassistant.companion.android.frontend.improv.FrontendImprovHandler;
import io.homeassistant.companion.android.frontend.js.BridgeState;
import io.homeassistant.companion.android.frontend.js.FrontendJsBridge;
import io.homeassistant.companion.android.frontend.js.FrontendJsBridgeFactory;
import io.homeassistant.companion.android.frontend.matterthread.FrontendMatterThreadHandler;
import io.homeassistant.companion.android.frontend.permissions.PermissionManager;
import io.homeassistant.companion.android.frontend.session.ServerSessionManager;
import io.homeassistant.companion.android.frontend.url.FrontendUrlManager;
import io.homeassistant.companion.android.launch.LaunchActivity;
import io.homeassistant.companion.android.launch.LaunchViewModel;
import io.homeassistant.companion.android.launch.LaunchViewModelFactory;
import io.homeassistant.companion.android.launch.link.LinkViewModel;
import io.homeassistant.companion.android.matter.MatterCommissioningViewModel;
import io.homeassistant.companion.android.nfc.NfcViewModel;
import io.homeassistant.companion.android.nfc.TagReaderViewModel;
import io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel;
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModel;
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
import io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsViewModel;
import io.homeassistant.companion.android.settings.ssid.SsidViewModel;
import io.homeassistant.companion.android.settings.url.ExternalUrlViewModel;
import io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoViewModel;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel;
import io.homeassistant.companion.android.widgets.assist.AssistShortcutViewModel;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel;
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Dagger component for the application's singleton scope. The view model component below keeps its
// provider fields and a switching provider that builds view models and factories on demand.
public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends HomeAssistantApplication_HiltComponents.ViewModelC {
    /**
     * This is final and set once per component. Every view model built here that takes a
     * SavedStateHandle receives this same object: cases 4, 7, 8, 25, 30, 35, 38, 40, 41 and 45.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    /**
     * This self-reference lets members be reached through a field named viewModelCImpl in the same
     * way inside and outside SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * get() reads these fields at build time; case 8 alone reads fourteen of them. A field must be
     * assigned before anyone asks for a provider whose case reads it, or the get() call on the
     * still-null field throws NullPointerException.
     */
    Provider<FrontendBarcodeScannerHandler> frontendBarcodeScannerHandlerProvider;

    Provider<FrontendDialogManager> frontendDialogManagerProvider;

    Provider<FrontendDownloadManager> frontendDownloadManagerProvider;

    Provider<FrontendEntityAddToManager> frontendEntityAddToManagerProvider;

    Provider<FrontendExoPlayerManager> frontendExoPlayerManagerProvider;

    /**
     * Cases 8, 9, 12, 16, 20, 21 and 22 all reach the bus repository through this one field.
     * Whether they share an instance depends only on what this field holds, never on anything
     * inside get().
     */
    Provider<FrontendExternalBusRepository> frontendExternalBusRepositoryProvider;

    Provider<FrontendFileChooserHandler> frontendFileChooserHandlerProvider;

    Provider<FrontendGestureManager> frontendGestureManagerProvider;

    Provider<FrontendHttpAuthHandler> frontendHttpAuthHandlerProvider;

    Provider<FrontendImprovHandler> frontendImprovHandlerProvider;

    Provider<FrontendJsBridgeFactory> frontendJsBridgeFactoryProvider;

    Provider<FrontendMatterThreadHandler> frontendMatterThreadHandlerProvider;

    Provider<FrontendMessageHandler> frontendMessageHandlerProvider;

    Provider<FrontendUrlManager> frontendUrlManagerProvider;

    /**
     * Cases 4, 5, 8 and 20 read PermissionManager through this field, and case 5 also feeds cases
     * 4 and 8 through the file chooser field. Any sharing of one PermissionManager between the
     * view model and its handlers follows from what this field holds.
     */
    Provider<PermissionManager> permissionManagerProvider;

    Provider<ServerSessionManager> serverSessionManagerProvider;

    /**
     * One class serves every binding of this component by dispatching on an integer, so no
     * separate Provider class is needed per type. It holds both component instances so each case
     * can reach singleton-level and view-model-level bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id alone decides which type get() builds, so the number used when a provider is
       * created must match the case here. Shifting the numbering on one side only hands back a
       * different type, and nothing in this class notices.
       */
      private final int id;

      /**
       * The cast to T is unchecked because T is erased at runtime. A provider whose id points at
       * the wrong case fails with a ClassCastException where the caller first uses the result, not
       * inside this method.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Every case calls a constructor, so each call returns a new object, including the
        // factories in cases 15 and 48 to 54. Reuse across calls can only come from how the
        // provider is wrapped where it is stored.
        switch (id) {
          case 0: // io.homeassistant.companion.android.settings.assist.AssistSettingsViewModel 
          return (T) new AssistSettingsViewModel(singletonCImpl.defaultAssistantManagerProvider.get(), singletonCImpl.assistConfigManaerProvider.get());

          case 1: // io.homeassistant.companion.android.widgets.assist.AssistShortcutViewModel 
          return (T) new AssistShortcutViewModel(singletonCImpl.bindServerManager$commonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // io.homeassistant.companion.android.changelog.ChangelogShowViewModel 
          return (T) new ChangelogShowViewModel(singletonCImpl.bindPrefsRepository$commonProvider.get());

          case 3: // io.homeassistant.companion.android.changelog.ChangelogViewModel 
          return (T) new ChangelogViewModel(singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.providesIsAutomotiveProvider.get(), singletonCImpl.providesAppVersionProvider.get());

          case 4: // io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel 
          // ConnectionViewModel shares the web view client factory, file chooser and permission
          // sources with the view model in case 8. A change to those bindings affects both
          // screens.
          return (T) new ConnectionViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.hAWebViewClientFactory(), singletonCImpl.connectivityCheckRepositoryImpl(), viewModelCImpl.frontendFileChooserHandlerProvider.get(), viewModelCImpl.permissionManagerProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get());

          case 5: // io.homeassistant.companion.android.frontend.filechooser.FrontendFileChooserHandler 
          // The file chooser handler asks the PermissionManager provider on its own instead of
          // receiving the instance the view model gets. Both end up with one object only if that
          // field returns one.
          return (T) new FrontendFileChooserHandler(viewModelCImpl.cameraCaptureRepository(), viewModelCImpl.permissionManagerProvider.get());

          case 6: // io.homeassistant.companion.android.frontend.permissions.PermissionManager 
          return (T) new PermissionManager(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.settingsDao(), singletonCImpl.providesFcmSupportProvider.get(), singletonCImpl.notificationStatusProvider(), singletonCImpl.permissionChecker(), singletonCImpl.checkLocalNetworkPermissionUseCaseProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get());

          case 7: // io.homeassistant.companion.android.settings.url.ExternalUrlViewModel 
          return (T) new ExternalUrlViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindServerManager$commonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // io.homeassistant.companion.android.frontend.FrontendViewModel 
          // Constructor arguments are positional, so this list must follow the constructor's
          // parameter order. Two parameters of the same type, such as two handlers sharing an
          // interface, could be swapped without a compile error.
          return (T) new FrontendViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.hAWebViewClientFactory(), viewModelCImpl.frontendMessageHandlerProvider.get(), viewModelCImpl.frontendExternalBusRepositoryProvider.get(), singletonCImpl.bindServerManager$commonProvider.get(), viewModelCImpl.frontendUrlManagerProvider.get(), singletonCImpl.connectivityCheckRepositoryImpl(), viewModelCImpl.permissionManagerProvider.get(), viewModelCImpl.frontendJsBridgeFactoryProvider.get(), viewModelCImpl.frontendDownloadManagerProvider.get(), viewModelCImpl.frontendGestureManagerProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get(), viewModelCImpl.frontendDialogManagerProvider.get(), viewModelCImpl.frontendFileChooserHandlerProvider.get(), viewModelCImpl.frontendHttpAuthHandlerProvider.get(), viewModelCImpl.frontendExoPlayerManagerProvider.get(), viewModelCImpl.frontendImprovHandlerProvider.get(), viewModelCImpl.frontendBarcodeScannerHandlerProvider.get(), viewModelCImpl.frontendMatterThreadHandlerProvider.get(), singletonCImpl.bindKeyChainRepository$commonProvider.get());

          case 9: // io.homeassistant.companion.android.frontend.handler.FrontendMessageHandler 
          // The view-model-level cases form no cycle. The message handler needs cases 10 to 13,
          // the download manager needs 10 and 11, and the view model in case 8 sits at the top.
          // Adding a dependency that points back up this chain would make get() recurse until the
          // stack overflows.
          return (T) new FrontendMessageHandler(viewModelCImpl.frontendExternalBusRepositoryProvider.get(), singletonCImpl.packageManagerProvider.get(), singletonCImpl.bindMatterManagerProvider.get(), singletonCImpl.bindThreadManagerProvider.get(), singletonCImpl.providesAppVersionProvider.get(), viewModelCImpl.serverSessionManagerProvider.get(), viewModelCImpl.frontendDownloadManagerProvider.get(), singletonCImpl.bluetoothCapabilities(), viewModelCImpl.frontendEntityAddToManagerProvider.get(), singletonCImpl.providesIsAutomotiveProvider.get());

          case 10: // io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository 
          // This case takes no dependencies, so it cannot fail on an unassigned field. Each call
          // still yields a separate repository.
          return (T) new FrontendExternalBusRepository();

          case 11: // io.homeassistant.companion.android.frontend.session.ServerSessionManager 
          return (T) new ServerSessionManager(singletonCImpl.bindServerManager$commonProvider.get());

          case 12: // io.homeassistant.companion.android.frontend.download.FrontendDownloadManager 
          return (T) new FrontendDownloadManager(singletonCImpl.providesDownloadManagerProvider.get(), singletonCImpl.dataUriDownloadManagerProvider.get(), viewModelCImpl.serverSessionManagerProvider.get(), viewModelCImpl.frontendExternalBusRepositoryProvider.get());

          case 13: // io.homeassistant.companion.android.frontend.addto.FrontendEntityAddToManager 
          // Some constructors take the Application and others a plain Context, though both come
          // from the same applicationContextModule. The parameter type of each constructor decides
          // which accessor is called.
          return (T) new FrontendEntityAddToManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.providesIsAutomotiveProvider.get());

          case 14: // io.homeassistant.companion.android.frontend.url.FrontendUrlManager 
          return (T) new FrontendUrlManager(singletonCImpl.bindServerManager$commonProvider.get(), viewModelCImpl.serverSessionManagerProvider.get());

          case 15: // io.homeassistant.companion.android.frontend.js.FrontendJsBridgeFactory 
          // The message handler and server manager are fetched only when create runs, not when the
          // factory is built. Each bridge therefore gets whatever those providers return at that
          // moment. The caller's scope and stateProvider are passed through unchanged.
          return (T) new FrontendJsBridgeFactory() {
          @Override
          public FrontendJsBridge create(CoroutineScope scope, Function0<BridgeState> stateProvider) {
            return new FrontendJsBridge(viewModelCImpl.frontendMessageHandlerProvider.get(), singletonCImpl.bindServerManager$commonProvider.get(), scope, stateProvider);
          }
        };

          case 16: // io.homeassistant.companion.android.frontend.gesture.FrontendGestureManager 
          return (T) new FrontendGestureManager(singletonCImpl.bindPrefsRepository$commonProvider.get(), viewModelCImpl.frontendExternalBusRepositoryProvider.get(), singletonCImpl.bindServerManager$commonProvider.get());

          case 17: // io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager 
          // The dialog manager has no dependencies, but cases 18, 21 and 22 and the view model
          // read it through its provider field. Any sharing between them again rests on that
          // field.
          return (T) new FrontendDialogManager();

          case 18: // io.homeassistant.companion.android.frontend.auth.FrontendHttpAuthHandler 
          return (T) new FrontendHttpAuthHandler(singletonCImpl.authenticationDao(), singletonCImpl.providesClockProvider.get(), viewModelCImpl.frontendDialogManagerProvider.get());

          case 19: // io.homeassistant.companion.android.frontend.exoplayer.FrontendExoPlayerManager 
          return (T) new FrontendExoPlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesRealDataSourceFactoryProvider.get());

          case 20: // io.homeassistant.companion.android.frontend.improv.FrontendImprovHandler 
          return (T) new FrontendImprovHandler(singletonCImpl.improvRepositoryImplProvider.get(), singletonCImpl.bluetoothCapabilities(), viewModelCImpl.frontendExternalBusRepositoryProvider.get(), viewModelCImpl.permissionManagerProvider.get(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindWifiHelperProvider.get());

          case 21: // io.homeassistant.companion.android.frontend.barcode.FrontendBarcodeScannerHandler 
          return (T) new FrontendBarcodeScannerHandler(viewModelCImpl.frontendExternalBusRepositoryProvider.get(), viewModelCImpl.frontendDialogManagerProvider.get());

          case 22: // io.homeassistant.companion.android.frontend.matterthread.FrontendMatterThreadHandler 
          return (T) new FrontendMatterThreadHandler(singletonCImpl.bindMatterManagerProvider.get(), singletonCImpl.bindThreadManagerProvider.get(), viewModelCImpl.frontendDialogManagerProvider.get(), viewModelCImpl.frontendExternalBusRepositoryProvider.get(), singletonCImpl.bindServerManager$commonProvider.get());

          case 23: // io.homeassistant.companion.android.settings.gestures.GesturesViewModel 
          return (T) new GesturesViewModel(singletonCImpl.bindPrefsRepository$commonProvider.get());

          case 24: // io.homeassistant.companion.android.launch.link.LinkViewModel 
          return (T) new LinkViewModel(viewModelCImpl.linkHandlerImpl(), viewModelCImpl.serverChooserItemsUseCase());

          case 25: // io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel 
          return (T) new LocationSharingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.sensorRepositoryImpl());

          case 26: // io.homeassistant.companion.android.settings.developer.location.LocationTrackingViewModel 
          return (T) new LocationTrackingViewModel(singletonCImpl.locationHistoryDao(), singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.bindServerManager$commonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 27: // io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoViewModel 
          return (T) new ManageAndroidAutoViewModel(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.entitiesForDisplayManager(), singletonCImpl.bindPrefsRepository$commonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 28: // io.homeassistant.companion.android.settings.controls.ManageControlsViewModel 
          return (T) new ManageControlsViewModel(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.entitiesForDisplayManager(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 29: // io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsViewModel 
          return (T) new ManageShortcutsViewModel(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.haShortcutManagerProvider.get(), singletonCImpl.entitiesForDisplayManager(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 30: // io.homeassistant.companion.android.settings.qs.ManageTilesViewModel 
          return (T) new ManageTilesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.entitiesForDisplayManager(), singletonCImpl.tileDao());

          case 31: // io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel 
          return (T) new ManageWidgetsViewModel(singletonCImpl.buttonWidgetDao(), singletonCImpl.cameraWidgetDao(), singletonCImpl.staticWidgetDao(), singletonCImpl.dao(), singletonCImpl.mediaPlayerControlsWidgetDao(), singletonCImpl.templateWidgetDao(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 32: // io.homeassistant.companion.android.onboarding.manualserver.ManualServerViewModel 
          return (T) new ManualServerViewModel();

          case 33: // io.homeassistant.companion.android.matter.MatterCommissioningViewModel 
          return (T) new MatterCommissioningViewModel(singletonCImpl.bindMatterManagerProvider.get(), singletonCImpl.bindThreadManagerProvider.get(), singletonCImpl.bindServerManager$commonProvider.get(), viewModelCImpl.serverChooserItemsUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34: // io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsViewModel 
          return (T) new MediaControlsSettingsViewModel(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.mediaControlsRepositoryImpl(), singletonCImpl.entitiesForDisplayManager());

          case 35: // io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel 
          return (T) new NameYourDeviceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindServerManager$commonProvider.get(), viewModelCImpl.serverRegistrationRepository(), singletonCImpl.providesAppVersionProvider.get(), singletonCImpl.provideMessagingTokenProvider.get());

          case 36: // io.homeassistant.companion.android.nfc.NfcViewModel 
          return (T) new NfcViewModel(singletonCImpl.bindServerManager$commonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 37: // io.homeassistant.companion.android.settings.notification.NotificationViewModel 
          return (T) new NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 38: // io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel 
          return (T) new SensorDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.setOfSensorManager(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.sensorRepositoryImpl(), singletonCImpl.settingsDao(), singletonCImpl.bindPrefsRepository$commonProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 39: // io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel 
          return (T) new SensorSettingsViewModel(singletonCImpl.sensorRepositoryImpl(), singletonCImpl.setOfSensorManager(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 40: // io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryViewModel 
          return (T) new ServerDiscoveryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindsHomeAssistantSearcherProvider.get(), singletonCImpl.bindServerManager$commonProvider.get());

          case 41: // io.homeassistant.companion.android.onboarding.sethomenetwork.SetHomeNetworkViewModel 
          return (T) new SetHomeNetworkViewModel(singletonCImpl.networkHelperImplProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindWifiHelperProvider.get());

          case 42: // io.homeassistant.companion.android.settings.SettingViewModel 
          return (T) new SettingViewModel(singletonCImpl.settingsDao(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 43: // io.homeassistant.companion.android.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.appLockStateManagerProvider.get());

          case 44: // io.homeassistant.companion.android.settings.wear.SettingsWearViewModel 
          return (T) new SettingsWearViewModel(viewModelCImpl.settingsWearRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 45: // io.homeassistant.companion.android.settings.ssid.SsidViewModel 
          return (T) new SsidViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindWifiHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 46: // io.homeassistant.companion.android.nfc.TagReaderViewModel 
          return (T) new TagReaderViewModel(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get());

          case 47: // io.homeassistant.companion.android.onboarding.wearmtls.WearMTLSViewModel 
          return (T) new WearMTLSViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 48: // io.homeassistant.companion.android.assist.AssistViewModel.Factory 
          // Cases 48 to 54 return factories rather than view models, because each view model needs
          // a value known only at the call site: an audio strategy, widget id, entity id, deep
          // link or server id. The injected dependencies are fetched again on every create call.
          return (T) new AssistViewModel.Factory() {
          @Override
          public AssistViewModel create(AssistAudioStrategy initialAudioStrategy) {
            // initialAudioStrategy sits second, between injected values. Its position has to keep
            // matching the AssistViewModel constructor if parameters are reordered there.
            return new AssistViewModel(singletonCImpl.bindServerManager$commonProvider.get(), initialAudioStrategy, singletonCImpl.provideAudioUrlPlayerProvider.get(), viewModelCImpl.assistChimeUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          }
        };

          case 49: // io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel.Factory 
          return (T) new EntityWidgetConfigureViewModel.Factory() {
          @Override
          public EntityWidgetConfigureViewModel create(int widgetId,
              String preselectedEntityId) {
            // widgetId and preselectedEntityId are forwarded exactly as received. Nothing here
            // checks that the widget id exists or that the entity id is set.
            return new EntityWidgetConfigureViewModel(singletonCImpl.staticWidgetDao(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.entitiesForDisplayManager(), widgetId, preselectedEntityId);
          }
        };

          case 50: // io.homeassistant.companion.android.launch.LaunchViewModelFactory 
          return (T) new LaunchViewModelFactory() {
          @Override
          public LaunchViewModel create(LaunchActivity.DeepLink initialDeepLink) {
            // initialDeepLink is the only caller-supplied argument. All other arguments are looked
            // up from singleton-level providers on each create call.
            return new LaunchViewModel(initialDeepLink, singletonCImpl.providesWorkManagerProvider.get(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.networkStatusMonitorImplProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.appLockStateManagerProvider.get(), singletonCImpl.providesLocationTrackingSupportProvider.get(), singletonCImpl.providesIsAutomotiveProvider.get());
          }
        };

          case 51: // io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModelFactory 
          return (T) new LocationForSecureConnectionViewModelFactory() {
          @Override
          public LocationForSecureConnectionViewModel create(int serverId) {
            // serverId comes straight from the caller and is not checked against any known server
            // here.
            return new LocationForSecureConnectionViewModel(serverId, singletonCImpl.bindServerManager$commonProvider.get());
          }
        };

          case 52: // io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel.Factory 
          return (T) new MediaPlayerControlsWidgetConfigureViewModel.Factory() {
          @Override
          public MediaPlayerControlsWidgetConfigureViewModel create(int widgetId,
              String preselectedEntityId) {
            // This follows the same shape as case 49 but reads the media player widget DAO.
            // Pairing a factory with another widget type's DAO would still compile.
            return new MediaPlayerControlsWidgetConfigureViewModel(singletonCImpl.mediaPlayerControlsWidgetDao(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.entitiesForDisplayManager(), widgetId, preselectedEntityId);
          }
        };

          case 53: // io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel.Factory 
          return (T) new TemplateWidgetConfigureViewModel.Factory() {
          @Override
          public TemplateWidgetConfigureViewModel create(int widgetId) {
            return new TemplateWidgetConfigureViewModel(singletonCImpl.templateWidgetDao(), singletonCImpl.bindServerManager$commonProvider.get(), widgetId);
          }
        };

          case 54: // io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel.Factory 
          return (T) new TodoWidgetConfigureViewModel.Factory() {
          @Override
          public TodoWidgetConfigureViewModel create(int widgetId, String preselectedEntityId) {
            return new TodoWidgetConfigureViewModel(singletonCImpl.dao(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.entitiesForDisplayManager(), widgetId, preselectedEntityId);
          }
        };

          // Valid ids are 0 through 54 with no gaps. Any other value means a provider was built
          // with a number that no case handles, and the AssertionError carries that number for
          // diagnosis.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
