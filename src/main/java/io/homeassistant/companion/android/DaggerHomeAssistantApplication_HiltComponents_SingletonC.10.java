package io.homeassistant.companion.android;

import android.app.Activity;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.homeassistant.companion.android.assist.AssistViewModel_HiltModules;
import io.homeassistant.companion.android.assist.AssistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.changelog.ChangelogShowViewModel_HiltModules;
import io.homeassistant.companion.android.changelog.ChangelogShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.changelog.ChangelogViewModel_HiltModules;
import io.homeassistant.companion.android.changelog.ChangelogViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.frontend.FrontendViewModel_HiltModules;
import io.homeassistant.companion.android.frontend.FrontendViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.launch.LaunchViewModel_HiltModules;
import io.homeassistant.companion.android.launch.LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.launch.link.LinkViewModel_HiltModules;
import io.homeassistant.companion.android.launch.link.LinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.matter.MatterCommissioningViewModel_HiltModules;
import io.homeassistant.companion.android.matter.MatterCommissioningViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.nfc.NfcViewModel_HiltModules;
import io.homeassistant.companion.android.nfc.NfcViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.nfc.TagReaderViewModel_HiltModules;
import io.homeassistant.companion.android.nfc.TagReaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.onboarding.manualserver.ManualServerViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.manualserver.ManualServerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.serverdiscovery.ServerDiscoveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.onboarding.sethomenetwork.SetHomeNetworkViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.sethomenetwork.SetHomeNetworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.onboarding.wearmtls.WearMTLSViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.wearmtls.WearMTLSViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.SettingViewModel_HiltModules;
import io.homeassistant.companion.android.settings.SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.SettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.assist.AssistSettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.assist.AssistSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.controls.ManageControlsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.controls.ManageControlsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingViewModel_HiltModules;
import io.homeassistant.companion.android.settings.developer.location.LocationTrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.gestures.GesturesViewModel_HiltModules;
import io.homeassistant.companion.android.settings.gestures.GesturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.mediacontrols.MediaControlsSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.notification.NotificationViewModel_HiltModules;
import io.homeassistant.companion.android.settings.notification.NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.qs.ManageTilesViewModel_HiltModules;
import io.homeassistant.companion.android.settings.qs.ManageTilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel_HiltModules;
import io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.shortcuts.legacy.ManageShortcutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.ssid.SsidViewModel_HiltModules;
import io.homeassistant.companion.android.settings.ssid.SsidViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.url.ExternalUrlViewModel_HiltModules;
import io.homeassistant.companion.android.settings.url.ExternalUrlViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoViewModel_HiltModules;
import io.homeassistant.companion.android.settings.vehicle.ManageAndroidAutoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel_HiltModules;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.widgets.assist.AssistShortcutViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.assist.AssistShortcutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel_HiltModules;
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Holds the component implementations for the application. The unchecked and raw-type warnings are
 * suppressed because the providers cast their results to the requested type T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  // Component for the activity-retained scope. It holds the singleton component and a cached
  // ActivityRetainedLifecycle, and it creates builders for activity components.
  private static final class ActivityRetainedCImpl extends HomeAssistantApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * The component passes this self-reference to children and providers so that they all point
     * back to the same retained scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // This must stay after singletonCImpl is assigned, because initialize() hands the field to a
      // new SwitchingProvider. Run earlier, the provider would capture null.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first value from get() and returns it on every later call, using
      // locking that is safe across threads. This gives one ActivityRetainedLifecycle per retained
      // component even though the factory behind case 0 is reached through a plain switch. The id
      // 0 must match the case in SwitchingProvider.get().
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh builder. Every activity component built from it shares this
      // retained component and the singleton component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same instance on every call for this component, because the provider is
      // wrapped in DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single provider class serves every binding in this scope by switching on id, instead of
     * one class per binding. Each id passed to the constructor needs a matching case in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // This branch does no caching of its own. Any reuse of the result depends on the
          // DoubleCheck wrapper set up in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only when a SwitchingProvider is built with an id that has no case. Here that
          // id is only ever 0, so this branch marks a mismatch between ids and cases rather than a
          // runtime condition.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the retained component. A SavedStateHandleHolder must be supplied before build(),
  // and each build() call returns a new component bound to the same singleton component.
  private static final class ActivityRetainedCBuilder implements HomeAssistantApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null argument fails here at once rather than later inside build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never called.
      // A component cannot be built without it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Component for a single activity, tied to the retained and singleton components it was created
  // from.
  private static final class ActivityCImpl extends HomeAssistantApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The component passes this self-reference to anything it creates, the same way the retained
     * component does.
     */
    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new immutable map on every call; nothing here caches it. Keys are class names held
     * as strings through each lazyClassKeyName constant, and values are whatever each
     * KeyModule.provide() returns. The expected size of 39 matches the 39 entries, so adding an
     * entry without raising it only costs a resize. Guava's build() throws
     * IllegalArgumentException if two entries share a key. Iteration follows insertion order,
     * which here is alphabetical by view model name.
     */
    ImmutableMap<String, Boolean> keySetMapOfClassOfObjectAndBooleanBuilder() {
      return ImmutableMap.<String, Boolean>builderWithExpectedSize(39).put(AssistSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssistSettingsViewModel_HiltModules.KeyModule.provide()).put(AssistShortcutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssistShortcutViewModel_HiltModules.KeyModule.provide()).put(AssistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssistViewModel_HiltModules.KeyModule.provide()).put(ChangelogShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangelogShowViewModel_HiltModules.KeyModule.provide()).put(ChangelogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangelogViewModel_HiltModules.KeyModule.provide()).put(ConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConnectionViewModel_HiltModules.KeyModule.provide()).put(EntityWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EntityWidgetConfigureViewModel_HiltModules.KeyModule.provide()).put(ExternalUrlViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExternalUrlViewModel_HiltModules.KeyModule.provide()).put(FrontendViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FrontendViewModel_HiltModules.KeyModule.provide()).put(GesturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GesturesViewModel_HiltModules.KeyModule.provide()).put(LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LaunchViewModel_HiltModules.KeyModule.provide()).put(LinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LinkViewModel_HiltModules.KeyModule.provide()).put(LocationForSecureConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationForSecureConnectionViewModel_HiltModules.KeyModule.provide()).put(LocationSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationSharingViewModel_HiltModules.KeyModule.provide()).put(LocationTrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationTrackingViewModel_HiltModules.KeyModule.provide()).put(ManageAndroidAutoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageAndroidAutoViewModel_HiltModules.KeyModule.provide()).put(ManageControlsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageControlsViewModel_HiltModules.KeyModule.provide()).put(ManageShortcutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageShortcutsViewModel_HiltModules.KeyModule.provide()).put(ManageTilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageTilesViewModel_HiltModules.KeyModule.provide()).put(ManageWidgetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageWidgetsViewModel_HiltModules.KeyModule.provide()).put(ManualServerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManualServerViewModel_HiltModules.KeyModule.provide()).put(MatterCommissioningViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MatterCommissioningViewModel_HiltModules.KeyModule.provide()).put(MediaControlsSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MediaControlsSettingsViewModel_HiltModules.KeyModule.provide()).put(MediaPlayerControlsWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MediaPlayerControlsWidgetConfigureViewModel_HiltModules.KeyModule.provide()).put(NameYourDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NameYourDeviceViewModel_HiltModules.KeyModule.provide()).put(NfcViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NfcViewModel_HiltModules.KeyModule.provide()).put(NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationViewModel_HiltModules.KeyModule.provide()).put(SensorDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SensorDetailViewModel_HiltModules.KeyModule.provide()).put(SensorSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SensorSettingsViewModel_HiltModules.KeyModule.provide()).put(ServerDiscoveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ServerDiscoveryViewModel_HiltModules.KeyModule.provide()).put(SetHomeNetworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetHomeNetworkViewModel_HiltModules.KeyModule.provide()).put(SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SettingsWearViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsWearViewModel_HiltModules.KeyModule.provide()).put(SsidViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SsidViewModel_HiltModules.KeyModule.provide()).put(TagReaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TagReaderViewModel_HiltModules.KeyModule.provide()).put(TemplateWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TemplateWidgetConfigureViewModel_HiltModules.KeyModule.provide()).put(TodoWidgetConfigureViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TodoWidgetConfigureViewModel_HiltModules.KeyModule.provide()).put(WearMTLSViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WearMTLSViewModel_HiltModules.KeyModule.provide()).build();
    }

  }
}
