package io.homeassistant.companion.android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.homeassistant.companion.android.assist.AssistViewModel;
import io.homeassistant.companion.android.changelog.ChangelogShowViewModel;
import io.homeassistant.companion.android.changelog.ChangelogViewModel;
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
import io.homeassistant.companion.android.frontend.js.FrontendJsBridgeFactory;
import io.homeassistant.companion.android.frontend.matterthread.FrontendMatterThreadHandler;
import io.homeassistant.companion.android.frontend.permissions.PermissionManager;
import io.homeassistant.companion.android.frontend.session.ServerSessionManager;
import io.homeassistant.companion.android.frontend.url.FrontendUrlManager;
import io.homeassistant.companion.android.launch.LaunchViewModelFactory;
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

import java.util.Map;

public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  /**
   * One instance exists per ViewModel component. It holds the providers that component exposes and
   * keeps links to its parent singleton and activity-retained components, so bindings from those
   * scopes can be reached from here.
   */
  private static final class ViewModelCImpl extends HomeAssistantApplication_HiltComponents.ViewModelC {

    /**
     * This self-reference is handed to every SwitchingProvider, so a provider can read this
     * component's other provider fields when it builds its value.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Providers that are not wrapped in DoubleCheck or SingleCheck return a new instance on every
     * get(). Providers that are wrapped keep their first instance for the life of this component.
     */
    Provider<AssistSettingsViewModel> assistSettingsViewModelProvider;

    Provider<AssistShortcutViewModel> assistShortcutViewModelProvider;

    Provider<ChangelogShowViewModel> changelogShowViewModelProvider;

    Provider<ChangelogViewModel> changelogViewModelProvider;

    Provider<ConnectionViewModel> connectionViewModelProvider;

    Provider<ExternalUrlViewModel> externalUrlViewModelProvider;

    Provider<AssistViewModel.Factory> factoryProvider;

    Provider<EntityWidgetConfigureViewModel.Factory> factoryProvider2;

    Provider<MediaPlayerControlsWidgetConfigureViewModel.Factory> factoryProvider3;

    Provider<TemplateWidgetConfigureViewModel.Factory> factoryProvider4;

    Provider<TodoWidgetConfigureViewModel.Factory> factoryProvider5;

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

    Provider<WearMTLSViewModel> wearMTLSViewModelProvider;

    /**
     * Together, the three initialize methods assign every provider field. A field that none of
     * them assigns stays null, and any use of it would throw a NullPointerException.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids are only keys and need not follow the order of assignment. Each id from 0 to 54 is
      // used exactly once here. Two fields given the same id would produce the same binding.
      this.assistSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.assistShortcutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changelogShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.changelogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      // DoubleCheck memoizes with locking, so one PermissionManager is shared by everything
      // resolved through this ViewModel component, even when callers race. Removing the wrapper
      // would give each dependent its own copy.
      this.permissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      // This line runs after id 6 and before id 4. Ids 5 and 6 are assigned before id 4, so the
      // numeric order of the ids is not the order in which fields are set.
      this.frontendFileChooserHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendFileChooserHandler>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5));
      // Unscoped, so each get() creates a new ConnectionViewModel.
      this.connectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.externalUrlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // From id 10 through id 22, the frontend collaborators are wrapped so that each has a single
      // instance per ViewModel component. The FrontendViewModel provider with id 8 is only
      // assigned after all of them.
      this.frontendExternalBusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FrontendExternalBusRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10));
      this.serverSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ServerSessionManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.frontendDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendDownloadManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.frontendEntityAddToManagerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendEntityAddToManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      // Id 9 is assigned after ids 10 to 13 and before id 14. Within this block the ids are not in
      // order either.
      this.frontendMessageHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendMessageHandler>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.frontendUrlManagerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendUrlManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      // SingleCheck memoizes without locking. Under concurrent first calls, more than one
      // FrontendJsBridgeFactory may be created, but after that the same one is returned. The other
      // memoized handlers in this block use DoubleCheck instead, which guarantees a single
      // instance.
      this.frontendJsBridgeFactoryProvider = SingleCheck.provider(new SwitchingProvider<FrontendJsBridgeFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.frontendGestureManagerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendGestureManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.frontendDialogManagerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendDialogManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.frontendHttpAuthHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendHttpAuthHandler>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.frontendExoPlayerManagerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendExoPlayerManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.frontendImprovHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendImprovHandler>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.frontendBarcodeScannerHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendBarcodeScannerHandler>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.frontendMatterThreadHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FrontendMatterThreadHandler>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      // FrontendViewModel is unscoped: each get() yields a new view model. The scoped
      // collaborators above are still shared within this component.
      this.frontendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.gesturesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.linkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.locationSharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.locationTrackingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.manageAndroidAutoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.manageControlsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.manageShortcutsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.manageTilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.manageWidgetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.manualServerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.matterCommissioningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.mediaControlsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.nameYourDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.nfcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.sensorDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.sensorSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.serverDiscoveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.setHomeNetworkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.settingsWearViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.ssidViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.tagReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.wearMTLSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      // Assisted factories use SingleCheck. An occasional duplicate factory from a race is
      // tolerated, but normally the same factory object is reused.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<AssistViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<EntityWidgetConfigureViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
    }

    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 48 to 54 are all factories memoized with SingleCheck. The split across initialize2 and
      // initialize3 does not change behaviour, as long as both run.
      this.launchViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<LaunchViewModelFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.locationForSecureConnectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<LocationForSecureConnectionViewModelFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<MediaPlayerControlsWidgetConfigureViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<TemplateWidgetConfigureViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<TodoWidgetConfigureViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
    }

    /**
     * Maps each ViewModel class to its provider. Every call builds a new map, so callers that look
     * up repeatedly should keep the result.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // LazyClassKeyMap lets the builder's entries be looked up by Class.
      return LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder());
    }

    /**
     * The values are assisted factories typed as Object, and the caller must cast each one to the
     * factory type of its view model. A class missing from this map has no assisted factory here.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // This is rebuilt on every call, the same as the view model map.
      return LazyClassKeyMap.of(hiltViewModelAssistedMapMapOfClassOfObjectAndObjectBuilder());
    }

    // The id selects which binding this provider creates.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * The id is fixed at construction. The three component references above are kept so the
       * selected binding can draw on any of the three scopes.
       */
      private final int id;

      /**
       * No argument is checked here. Passing a null component, or an id outside the range in use,
       * only shows up when get() is called.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
