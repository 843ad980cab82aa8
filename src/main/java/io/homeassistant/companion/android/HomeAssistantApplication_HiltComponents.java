/*
 * Declares the Dagger component tree that Hilt uses to inject the app, with one root and seven
 * nested subcomponents. Each builder module makes one subcomponent a child of whichever component
 * installs it. It also binds that child's Dagger builder to Hilt's matching builder interface,
 * which the parent hands out through a builder entry point. The chain runs from SingletonC to
 * ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from
 * ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A child sees every
 * binding of its ancestors, so the component that holds a class's injector decides which bindings
 * that class may request.
 */
package io.homeassistant.companion.android;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.homeassistant.companion.android.assist.AssistActivity_GeneratedInjector;
import io.homeassistant.companion.android.assist.AssistViewModel_HiltModules;
import io.homeassistant.companion.android.assist.service.AssistVoiceInteractionService_GeneratedInjector;
import io.homeassistant.companion.android.changelog.ChangelogFragment_GeneratedInjector;
import io.homeassistant.companion.android.changelog.ChangelogShowViewModel_HiltModules;
import io.homeassistant.companion.android.changelog.ChangelogViewModel_HiltModules;
import io.homeassistant.companion.android.common.data.connectivity.HiltWrapper_ConnectivityCheckModule;
import io.homeassistant.companion.android.common.data.mediacontrols.HiltWrapper_MediaControlsModule;
import io.homeassistant.companion.android.common.data.servers.HiltWrapper_ConnectionAvailabilityMonitorModule;
import io.homeassistant.companion.android.common.notifications.NotificationDeleteReceiver_GeneratedInjector;
import io.homeassistant.companion.android.common.sensors.HiltWrapper_SensorWorker_SensorWorkerEntryPoint;
import io.homeassistant.companion.android.common.sensors.SensorModule;
import io.homeassistant.companion.android.common.sensors.StopBeaconScanningReceiver_GeneratedInjector;
import io.homeassistant.companion.android.common.util.HiltWrapper_ResyncRegistrationWorker_Companion_ResyncRegistrationWorkerEntryPoint;
import io.homeassistant.companion.android.common.util.UtilModule;
import io.homeassistant.companion.android.controls.HaControlsPanelActivity_GeneratedInjector;
import io.homeassistant.companion.android.controls.HaControlsProviderService_GeneratedInjector;
import io.homeassistant.companion.android.database.HiltWrapper_DatabaseModule;
import io.homeassistant.companion.android.di.HiltWrapper_DataModule;
import io.homeassistant.companion.android.di.HiltWrapper_NetworkModule;
import io.homeassistant.companion.android.di.ServerManagerModule;
import io.homeassistant.companion.android.frontend.FrontendViewModel_HiltModules;
import io.homeassistant.companion.android.frontend.handler.FrontendHandlerModule;
import io.homeassistant.companion.android.frontend.improv.FrontendImprovModule;
import io.homeassistant.companion.android.launch.LaunchActivity_GeneratedInjector;
import io.homeassistant.companion.android.launch.LaunchViewModel_HiltModules;
import io.homeassistant.companion.android.launch.link.LinkActivity_GeneratedInjector;
import io.homeassistant.companion.android.launch.link.LinkModule;
import io.homeassistant.companion.android.launch.link.LinkViewModel_HiltModules;
import io.homeassistant.companion.android.location.HighAccuracyLocationReceiver_GeneratedInjector;
import io.homeassistant.companion.android.location.HighAccuracyLocationService;
import io.homeassistant.companion.android.matter.MatterCommissioningActivity_GeneratedInjector;
import io.homeassistant.companion.android.matter.MatterCommissioningService_GeneratedInjector;
import io.homeassistant.companion.android.matter.MatterCommissioningViewModel_HiltModules;
import io.homeassistant.companion.android.matter.MatterModule;
import io.homeassistant.companion.android.matter.MatterPlayServicesModule;
import io.homeassistant.companion.android.mediacontrols.HaMediaSessionService_GeneratedInjector;
import io.homeassistant.companion.android.nfc.NfcSetupActivity_GeneratedInjector;
import io.homeassistant.companion.android.nfc.NfcViewModel_HiltModules;
import io.homeassistant.companion.android.nfc.TagReaderActivity_GeneratedInjector;
import io.homeassistant.companion.android.nfc.TagReaderViewModel_HiltModules;
import io.homeassistant.companion.android.notifications.FirebaseCloudMessagingService_GeneratedInjector;
import io.homeassistant.companion.android.notifications.NotificationActionReceiver_GeneratedInjector;
import io.homeassistant.companion.android.onboarding.WearOnboardingListener_GeneratedInjector;
import io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.manualserver.ManualServerViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.serverdiscovery.HiltWrapper_ServerDiscoveryModule;
import io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.sethomenetwork.SetHomeNetworkViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.wearmtls.WearMTLSViewModel_HiltModules;
import io.homeassistant.companion.android.qs.TileExtensions;
import io.homeassistant.companion.android.qs.TileExtensions_GeneratedInjector;
import io.homeassistant.companion.android.qs.TilePreferenceActivity_GeneratedInjector;
import io.homeassistant.companion.android.sensors.ActivitySensorReceiver_GeneratedInjector;
import io.homeassistant.companion.android.sensors.AppSensorModule;
import io.homeassistant.companion.android.sensors.LocationSensorReceiver_GeneratedInjector;
import io.homeassistant.companion.android.sensors.NotificationSensorManager_GeneratedInjector;
import io.homeassistant.companion.android.sensors.SensorReceiver_GeneratedInjector;
import io.homeassistant.companion.android.settings.ConnectionSecurityLevelFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.SettingViewModel_HiltModules;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.settings.SettingsActivity_GeneratedInjector;
import io.homeassistant.companion.android.settings.SettingsModule;
import io.homeassistant.companion.android.settings.SettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.assist.AssistSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.assist.AssistSettingsModule;
import io.homeassistant.companion.android.settings.assist.AssistSettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.controls.ManageControlsSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.controls.ManageControlsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingViewModel_HiltModules;
import io.homeassistant.companion.android.settings.gestures.GesturesFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.gestures.GesturesViewModel_HiltModules;
import io.homeassistant.companion.android.settings.log.LogFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.notification.NotificationChannelFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.notification.NotificationDetailFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.notification.NotificationHistoryFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.notification.NotificationViewModel_HiltModules;
import io.homeassistant.companion.android.settings.qs.ManageTilesFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.qs.ManageTilesViewModel_HiltModules;
import io.homeassistant.companion.android.settings.sensor.SensorDetailFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel_HiltModules;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.sensor.SensorUpdateFrequencyFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.server.ServerChooserFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.server.ServerSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.ssid.SsidFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.ssid.SsidViewModel_HiltModules;
import io.homeassistant.companion.android.settings.url.ExternalUrlFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.url.ExternalUrlViewModel_HiltModules;
import io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoViewModel_HiltModules;
import io.homeassistant.companion.android.settings.wear.SettingsWearActivity_GeneratedInjector;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel_HiltModules;
import io.homeassistant.companion.android.settings.wear.views.SettingsWearMainView_GeneratedInjector;
import io.homeassistant.companion.android.settings.websocket.WebsocketSettingFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel_HiltModules;
import io.homeassistant.companion.android.share.ShareActivity_GeneratedInjector;
import io.homeassistant.companion.android.thread.ThreadModule;
import io.homeassistant.companion.android.thread.ThreadPlayServicesModule;
import io.homeassistant.companion.android.vehicle.HaCarAppService_GeneratedInjector;
import io.homeassistant.companion.android.websocket.WebsocketManager;
import io.homeassistant.companion.android.widgets.assist.AssistShortcutActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.assist.AssistShortcutViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.button.ButtonWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.camera.CameraWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.entity.EntityWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.template.TemplateWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.todo.HiltWrapper_TodoGlanceAppWidget_TodoGlanceWidgetEntryPoint;
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.todo.TodoWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.todo.ToggleTodoAction;

import jakarta.inject.Singleton;

/**
 * Holds no state or logic of its own. It only groups the nested component and module types under
 * one outer name, so they can refer to each other without imports.
 */
public final class HomeAssistantApplication_HiltComponents {
  /**
   * Private and empty, so the holder itself can never be instantiated; only the nested types are
   * used.
   */
  private HomeAssistantApplication_HiltComponents() {
  }

  /**
   * Root component, living as long as the application. Bindings from every module listed here are
   * visible to all subcomponents, because a Dagger child may request anything its ancestors
   * provide. ActivityRetainedCBuilderModule and ServiceCBuilderModule attach the two direct
   * children. Without them, the builder entry points this class implements would have no binding,
   * and the graph would not build. Both the jakarta and javax Singleton annotations are present,
   * so bindings scoped with either one are accepted and shared per component. Classes whose
   * injector sits here get singleton bindings only, never activity or service ones.
   */
  @Component(
      modules = {
          AppSensorModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AssistSettingsModule.class,
          FrontendImprovModule.class,
          FullApplicationModule.class,
          HiltWrapper_ConnectionAvailabilityMonitorModule.class,
          HiltWrapper_ConnectivityCheckModule.class,
          HiltWrapper_DataModule.class,
          HiltWrapper_DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_MediaControlsModule.class,
          HiltWrapper_NetworkModule.class,
          HiltWrapper_ServerDiscoveryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MatterModule.class,
          MatterPlayServicesModule.class,
          SensorModule.class,
          ServerManagerModule.class,
          ThreadModule.class,
          ThreadPlayServicesModule.class,
          UtilModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent,
      HomeAssistantApplication_GeneratedInjector,
      NotificationDeleteReceiver_GeneratedInjector,
      HiltWrapper_SensorWorker_SensorWorkerEntryPoint,
      StopBeaconScanningReceiver_GeneratedInjector,
      HiltWrapper_ResyncRegistrationWorker_Companion_ResyncRegistrationWorkerEntryPoint,
      HighAccuracyLocationReceiver_GeneratedInjector,
      HighAccuracyLocationService.HighAccuracyLocationServiceEntryPoint,
      NotificationActionReceiver_GeneratedInjector,
      TileExtensions.TileExtensionsEntryPoint,
      ActivitySensorReceiver_GeneratedInjector,
      LocationSensorReceiver_GeneratedInjector,
      SensorReceiver_GeneratedInjector,
      WebsocketManager.WebsocketManagerEntryPoint,
      ButtonWidget_GeneratedInjector,
      CameraWidget_GeneratedInjector,
      EntityWidget_GeneratedInjector,
      MediaPlayerControlsWidget_GeneratedInjector,
      TemplateWidget_GeneratedInjector,
      HiltWrapper_TodoGlanceAppWidget_TodoGlanceWidgetEntryPoint,
      TodoWidget_GeneratedInjector,
      ToggleTodoAction.ToggleTodoActionEntryPoint {
  }

  /**
   * Installed only by FragmentC, which makes ViewWithFragmentC a child of the fragment component.
   * A view built from it therefore sees fragment, activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Serves a request for Hilt's ViewWithFragmentComponentBuilder with Dagger's builder for
     * ViewWithFragmentC. FragmentC exposes it through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which is how a view tied to
     * a fragment gets its component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, not by the retained component, so each FragmentC hangs under one
   * activity's component. Fragments therefore can see SettingsModule and the other activity-level
   * bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds Hilt's FragmentComponentBuilder to FragmentC.Builder. ActivityC exposes it through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, and a fresh builder is used for
     * each fragment.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC a sibling of FragmentC. A view that is not tied to a
   * fragment sees activity bindings but nothing from FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds Hilt's ViewComponentBuilder to ViewC.Builder. ActivityC hands it out through
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC. As a result, a view model's component
   * descends from the retained component and cannot reach any per-activity binding, such as those
   * from SettingsModule. Moving this module would change which bindings view models may depend on.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds Hilt's ViewModelComponentBuilder to ViewModelC.Builder. The builder lives in the
     * retained component, yet ActivityC can still hand it out through its
     * ActivityCreatorEntryPoint, because a child sees its parent's bindings.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC. One retained component therefore survives configuration
   * changes while a new ActivityC is built for each activity instance it serves.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds Hilt's ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC exposes it
     * through ActivityComponentManager.ActivityComponentBuilderEntryPoint, the first step in
     * injecting any activity listed under ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, attaching the retained component directly under the root. Every
   * activity and view model branch starts here.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds Hilt's ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, read through
     * SingletonC's retained builder entry point. For example, injecting LaunchActivity goes from
     * SingletonC to this builder. From there ActivityRetainedC's activity builder is reached, and
     * then ActivityC, which implements LaunchActivity_GeneratedInjector.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services branch straight off the root. They never see activity,
   * fragment or view model bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds Hilt's ServiceComponentBuilder to ServiceC.Builder. It is handed out through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint, which SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Component built once per view model. Each BindsModule adds that view model's provider to the
   * map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Its KeyModule in
   * ActivityRetainedC marks the class as one the factory handles. Both lists name the same view
   * models, so adding or removing one means editing both. FrontendHandlerModule and LinkModule are
   * installed in no other component, so only view models and what they construct can use those
   * bindings.
   */
  @Subcomponent(
      modules = {
          AssistSettingsViewModel_HiltModules.BindsModule.class,
          AssistShortcutViewModel_HiltModules.BindsModule.class,
          AssistViewModel_HiltModules.BindsModule.class,
          ChangelogShowViewModel_HiltModules.BindsModule.class,
          ChangelogViewModel_HiltModules.BindsModule.class,
          ConnectionViewModel_HiltModules.BindsModule.class,
          EntityWidgetConfigureViewModel_HiltModules.BindsModule.class,
          ExternalUrlViewModel_HiltModules.BindsModule.class,
          FrontendHandlerModule.class,
          FrontendViewModel_HiltModules.BindsModule.class,
          GesturesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LaunchViewModel_HiltModules.BindsModule.class,
          LinkModule.class,
          LinkViewModel_HiltModules.BindsModule.class,
          LocationForSecureConnectionViewModel_HiltModules.BindsModule.class,
          LocationSharingViewModel_HiltModules.BindsModule.class,
          LocationTrackingViewModel_HiltModules.BindsModule.class,
          ManageAndroidAutoViewModel_HiltModules.BindsModule.class,
          ManageControlsViewModel_HiltModules.BindsModule.class,
          ManageShortcutsViewModel_HiltModules.BindsModule.class,
          ManageTilesViewModel_HiltModules.BindsModule.class,
          ManageWidgetsViewModel_HiltModules.BindsModule.class,
          ManualServerViewModel_HiltModules.BindsModule.class,
          MatterCommissioningViewModel_HiltModules.BindsModule.class,
          MediaControlsSettingsViewModel_HiltModules.BindsModule.class,
          MediaPlayerControlsWidgetConfigureViewModel_HiltModules.BindsModule.class,
          NameYourDeviceViewModel_HiltModules.BindsModule.class,
          NfcViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          SensorDetailViewModel_HiltModules.BindsModule.class,
          SensorSettingsViewModel_HiltModules.BindsModule.class,
          ServerDiscoveryViewModel_HiltModules.BindsModule.class,
          SetHomeNetworkViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SettingsWearViewModel_HiltModules.BindsModule.class,
          SsidViewModel_HiltModules.BindsModule.class,
          TagReaderViewModel_HiltModules.BindsModule.class,
          TemplateWidgetConfigureViewModel_HiltModules.BindsModule.class,
          TodoWidgetConfigureViewModel_HiltModules.BindsModule.class,
          WearMTLSViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder. Through Hilt's ViewModelComponentBuilder, the factory passes
    // per-view-model inputs such as the SavedStateHandle before build(), so each view model gets
    // its own component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for one activity instance. Any class whose injector is listed sees activity bindings
   * plus everything from the retained and singleton components. That includes the activities, the
   * widget configuration activities, and SettingsWearMainView. SettingsModule is installed only
   * here, so its bindings reach ActivityC, FragmentC, ViewC and ViewWithFragmentC but not view
   * models or services. DefaultViewModelFactories.ActivityEntryPoint and ActivityCreatorEntryPoint
   * let the activity's default view model factory reach the key set and the ViewModelC builder
   * held above it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          SettingsModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      BaseActivity_GeneratedInjector,
      AssistActivity_GeneratedInjector,
      HaControlsPanelActivity_GeneratedInjector,
      LaunchActivity_GeneratedInjector,
      LinkActivity_GeneratedInjector,
      MatterCommissioningActivity_GeneratedInjector,
      NfcSetupActivity_GeneratedInjector,
      TagReaderActivity_GeneratedInjector,
      TilePreferenceActivity_GeneratedInjector,
      SettingsActivity.SettingsFragmentFactoryEntryPoint,
      SettingsActivity_GeneratedInjector,
      SettingsWearActivity_GeneratedInjector,
      SettingsWearMainView_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      AssistShortcutActivity_GeneratedInjector,
      ButtonWidgetConfigureActivity_GeneratedInjector,
      CameraWidgetConfigureActivity_GeneratedInjector,
      EntityWidgetConfigureActivity_GeneratedInjector,
      MediaPlayerControlsWidgetConfigureActivity_GeneratedInjector,
      TemplateWidgetConfigureActivity_GeneratedInjector,
      TodoWidgetConfigureActivity_GeneratedInjector {
    // Dagger implements this builder. Hilt's ActivityComponentBuilder receives the activity
    // instance before build(), which makes that activity itself a binding inside its own
    // component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of one activity, sitting between SingletonC and
   * ActivityC or ViewModelC. Its KeyModule entries mirror the BindsModule entries in ViewModelC
   * and together give HiltViewModelFactory the set of classes it may create. The lifecycle and
   * saved-state modules are installed here so their bindings outlast a single activity instance.
   */
  @Subcomponent(
      modules = {
          AssistSettingsViewModel_HiltModules.KeyModule.class,
          AssistShortcutViewModel_HiltModules.KeyModule.class,
          AssistViewModel_HiltModules.KeyModule.class,
          ChangelogShowViewModel_HiltModules.KeyModule.class,
          ChangelogViewModel_HiltModules.KeyModule.class,
          ConnectionViewModel_HiltModules.KeyModule.class,
          EntityWidgetConfigureViewModel_HiltModules.KeyModule.class,
          ExternalUrlViewModel_HiltModules.KeyModule.class,
          FrontendViewModel_HiltModules.KeyModule.class,
          GesturesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LaunchViewModel_HiltModules.KeyModule.class,
          LinkViewModel_HiltModules.KeyModule.class,
          LocationForSecureConnectionViewModel_HiltModules.KeyModule.class,
          LocationSharingViewModel_HiltModules.KeyModule.class,
          LocationTrackingViewModel_HiltModules.KeyModule.class,
          ManageAndroidAutoViewModel_HiltModules.KeyModule.class,
          ManageControlsViewModel_HiltModules.KeyModule.class,
          ManageShortcutsViewModel_HiltModules.KeyModule.class,
          ManageTilesViewModel_HiltModules.KeyModule.class,
          ManageWidgetsViewModel_HiltModules.KeyModule.class,
          ManualServerViewModel_HiltModules.KeyModule.class,
          MatterCommissioningViewModel_HiltModules.KeyModule.class,
          MediaControlsSettingsViewModel_HiltModules.KeyModule.class,
          MediaPlayerControlsWidgetConfigureViewModel_HiltModules.KeyModule.class,
          NameYourDeviceViewModel_HiltModules.KeyModule.class,
          NfcViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          SensorDetailViewModel_HiltModules.KeyModule.class,
          SensorSettingsViewModel_HiltModules.KeyModule.class,
          ServerDiscoveryViewModel_HiltModules.KeyModule.class,
          SetHomeNetworkViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SettingsWearViewModel_HiltModules.KeyModule.class,
          SsidViewModel_HiltModules.KeyModule.class,
          TagReaderViewModel_HiltModules.KeyModule.class,
          TemplateWidgetConfigureViewModel_HiltModules.KeyModule.class,
          TodoWidgetConfigureViewModel_HiltModules.KeyModule.class,
          WearMTLSViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder, reached from SingletonC through its retained builder entry
    // point. One retained component serves an activity across recreations, unlike ActivityC, which
    // is rebuilt each time.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, a direct child of SingletonC with no modules of its own. Services
   * listed here see only singleton bindings plus the service instance. TileExtensions appears here
   * as an injector and in SingletonC as an entry point. Its field injection runs through this
   * component, while the entry point reads singleton bindings directly.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      AssistVoiceInteractionService_GeneratedInjector,
      HaControlsProviderService_GeneratedInjector,
      MatterCommissioningService_GeneratedInjector,
      HaMediaSessionService_GeneratedInjector,
      FirebaseCloudMessagingService_GeneratedInjector,
      WearOnboardingListener_GeneratedInjector,
      TileExtensions_GeneratedInjector,
      NotificationSensorManager_GeneratedInjector,
      HaCarAppService_GeneratedInjector {
    /**
     * Dagger implements this builder. Hilt's ServiceComponentBuilder receives the service instance
     * before build(), giving each injected service its own component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so a view's component offers only what ActivityC
   * and its ancestors provide, plus the view itself.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. Hilt's ViewComponentBuilder receives the view before
     * build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for one fragment, under ActivityC. Two ManageShortcutsSettingsFragment injectors
   * appear: one is imported and the legacy one is fully qualified. Java allows a single import per
   * simple name, and both share it. DefaultViewModelFactories.FragmentEntryPoint gives fragments
   * the same view model factory path activities use. ViewWithFragmentCBuilderModule lets views
   * inside these fragments get a child of this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ChangelogFragment_GeneratedInjector,
      ConnectionSecurityLevelFragment_GeneratedInjector,
      AssistSettingsFragment_GeneratedInjector,
      ManageControlsSettingsFragment_GeneratedInjector,
      DeveloperSettingsFragment_GeneratedInjector,
      LocationTrackingFragment_GeneratedInjector,
      GesturesFragment_GeneratedInjector,
      LogFragment_GeneratedInjector,
      MediaControlsSettingsFragment_GeneratedInjector,
      NotificationChannelFragment_GeneratedInjector,
      NotificationDetailFragment_GeneratedInjector,
      NotificationHistoryFragment_GeneratedInjector,
      ManageTilesFragment_GeneratedInjector,
      SensorDetailFragment_GeneratedInjector,
      SensorSettingsFragment_GeneratedInjector,
      SensorUpdateFrequencyFragment_GeneratedInjector,
      ServerChooserFragment_GeneratedInjector,
      ServerSettingsFragment_GeneratedInjector,
      ManageShortcutsSettingsFragment_GeneratedInjector,
      io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsSettingsFragment_GeneratedInjector,
      SsidFragment_GeneratedInjector,
      ExternalUrlFragment_GeneratedInjector,
      ManageAndroidAutoSettingsFragment_GeneratedInjector,
      WebsocketSettingFragment_GeneratedInjector,
      ManageWidgetsSettingsFragment_GeneratedInjector {
    // Dagger implements this builder. Hilt's FragmentComponentBuilder receives the fragment
    // instance before build(), so the fragment becomes a binding in its own component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf of the tree, a child of FragmentC with no modules and no injectors. Views built from it
   * see fragment, activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. Hilt's ViewWithFragmentComponentBuilder receives the view
     * before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
