package io.homeassistant.companion.android;

import android.app.Activity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import io.homeassistant.companion.android.assist.AssistActivity;
import io.homeassistant.companion.android.assist.AssistActivity_MembersInjector;
import io.homeassistant.companion.android.assist.AssistAudioStrategyFactory;
import io.homeassistant.companion.android.assist.wakeword.WakeWordListenerFactory;
import io.homeassistant.companion.android.controls.HaControlsPanelActivity;
import io.homeassistant.companion.android.controls.HaControlsPanelActivity_MembersInjector;
import io.homeassistant.companion.android.launch.LaunchActivity;
import io.homeassistant.companion.android.launch.LaunchActivity_MembersInjector;
import io.homeassistant.companion.android.launch.link.LinkActivity;
import io.homeassistant.companion.android.matter.MatterCommissioningActivity;
import io.homeassistant.companion.android.nfc.NfcSetupActivity;
import io.homeassistant.companion.android.nfc.TagReaderActivity;
import io.homeassistant.companion.android.qs.TilePreferenceActivity;
import io.homeassistant.companion.android.qs.TilePreferenceActivity_MembersInjector;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.settings.SettingsActivity_MembersInjector;
import io.homeassistant.companion.android.settings.SettingsFragmentFactory;
import io.homeassistant.companion.android.settings.SettingsPresenterImpl;
import io.homeassistant.companion.android.settings.developer.DeveloperSettingsPresenterImpl;
import io.homeassistant.companion.android.settings.language.LanguagesProvider;
import io.homeassistant.companion.android.settings.server.ServerSettingsPresenterImpl;
import io.homeassistant.companion.android.settings.wear.SettingsWearActivity;
import io.homeassistant.companion.android.settings.wear.views.SettingsWearMainView;
import io.homeassistant.companion.android.share.ShareActivity;
import io.homeassistant.companion.android.share.ShareActivity_MembersInjector;
import io.homeassistant.companion.android.util.CheckLocationDisabledUseCase;
import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity_MembersInjector;
import io.homeassistant.companion.android.widgets.assist.AssistShortcutActivity;
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureActivity;

import java.util.Map;

public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. It builds the activity-scoped objects below on demand and injects
   * members into each supported activity type.
   */
  private static final class ActivityCImpl extends HomeAssistantApplication_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This reference is handed to the fragment and view builders so that child components can
     * reach this activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    WakeWordListenerFactory wakeWordListenerFactory() {
      // This method and assistAudioStrategyFactory() both call get() on
      // provideVoiceAudioRecorderProvider. Whether the two share one recorder depends on how that
      // provider is scoped, not on this class.
      return new WakeWordListenerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideVoiceAudioRecorderProvider.get());
    }

    AssistAudioStrategyFactory assistAudioStrategyFactory() {
      // Each call builds a new strategy factory and a new WakeWordListenerFactory. Nothing is
      // cached at the activity level.
      return new AssistAudioStrategyFactory(singletonCImpl.provideVoiceAudioRecorderProvider.get(), wakeWordListenerFactory(), singletonCImpl.assistConfigManaerProvider.get());
    }

    CheckLocationDisabledUseCase checkLocationDisabledUseCase() {
      // This use case is built fresh on every call, using the application context, the server
      // manager and the current set of sensor managers.
      return new CheckLocationDisabledUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.setOfSensorManager());
    }

    SettingsPresenterImpl settingsPresenterImpl() {
      // Every call returns a fresh presenter. The singleton-level dependencies are fetched through
      // singletonCImpl each time.
      return new SettingsPresenterImpl(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.nightModeManager(), singletonCImpl.languagesManager(), singletonCImpl.settingsDao(), singletonCImpl.defaultAssistantManagerProvider.get());
    }

    LanguagesProvider languagesProvider() {
      return new LanguagesProvider(singletonCImpl.languagesManager());
    }

    DeveloperSettingsPresenterImpl developerSettingsPresenterImpl() {
      return new DeveloperSettingsPresenterImpl(singletonCImpl.bindPrefsRepository$commonProvider.get(), singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindThreadManagerProvider.get());
    }

    ServerSettingsPresenterImpl serverSettingsPresenterImpl() {
      return new ServerSettingsPresenterImpl(singletonCImpl.bindServerManager$commonProvider.get(), singletonCImpl.bindWifiHelperProvider.get());
    }

    /**
     * activityParam is accepted but not stored. Only the two parent components are kept.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new ViewModelCBuilder. The view-model keys are recomputed on every
      // call, not stored.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap keys entries by class name, so the key classes are not loaded until they
      // are looked up.
      return LazyClassKeyMap.of(keySetMapOfClassOfObjectAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Delegates to injectBaseActivity2, which sets only the permission request mediator.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectAssistActivity(AssistActivity assistActivity) {
      injectAssistActivity2(assistActivity);
    }

    @Override
    public void injectHaControlsPanelActivity(HaControlsPanelActivity haControlsPanelActivity) {
      injectHaControlsPanelActivity2(haControlsPanelActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectLinkActivity(LinkActivity linkActivity) {
      injectLinkActivity2(linkActivity);
    }

    @Override
    public void injectNfcSetupActivity(NfcSetupActivity nfcSetupActivity) {
      injectNfcSetupActivity2(nfcSetupActivity);
    }

    @Override
    public void injectTagReaderActivity(TagReaderActivity tagReaderActivity) {
      injectTagReaderActivity2(tagReaderActivity);
    }

    /**
     * Nothing is injected into this activity, so calling this method leaves the instance
     * unchanged.
     */
    @Override
    public void injectMatterCommissioningActivity(
        MatterCommissioningActivity matterCommissioningActivity) {
    }

    /**
     * Nothing is injected here either. The call is a no-op.
     */
    @Override
    public void injectSettingsWearActivity(SettingsWearActivity settingsWearActivity) {
    }

    /**
     * This is a view, not an activity, and it gets no members. The call is a no-op.
     */
    @Override
    public void injectSettingsWearMainView(SettingsWearMainView settingsWearMainView) {
    }

    @Override
    public void injectTilePreferenceActivity(TilePreferenceActivity tilePreferenceActivity) {
      injectTilePreferenceActivity2(tilePreferenceActivity);
    }

    @Override
    public SettingsFragmentFactory getSettingsFragmentFactory() {
      // A new presenter and languages provider are built on every call. Fragments made by two
      // different factories do not share a presenter.
      return new SettingsFragmentFactory(settingsPresenterImpl(), languagesProvider(), singletonCImpl.defaultAssistantManagerProvider.get());
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
      injectShareActivity2(shareActivity);
    }

    @Override
    public void injectAssistShortcutActivity(AssistShortcutActivity assistShortcutActivity) {
      injectAssistShortcutActivity2(assistShortcutActivity);
    }

    @Override
    public void injectButtonWidgetConfigureActivity(
        ButtonWidgetConfigureActivity buttonWidgetConfigureActivity) {
      injectButtonWidgetConfigureActivity2(buttonWidgetConfigureActivity);
    }

    @Override
    public void injectCameraWidgetConfigureActivity(
        CameraWidgetConfigureActivity cameraWidgetConfigureActivity) {
      injectCameraWidgetConfigureActivity2(cameraWidgetConfigureActivity);
    }

    @Override
    public void injectEntityWidgetConfigureActivity(
        EntityWidgetConfigureActivity entityWidgetConfigureActivity) {
      injectEntityWidgetConfigureActivity2(entityWidgetConfigureActivity);
    }

    @Override
    public void injectMediaPlayerControlsWidgetConfigureActivity(
        MediaPlayerControlsWidgetConfigureActivity mediaPlayerControlsWidgetConfigureActivity) {
      injectMediaPlayerControlsWidgetConfigureActivity2(mediaPlayerControlsWidgetConfigureActivity);
    }

    @Override
    public void injectTemplateWidgetConfigureActivity(
        TemplateWidgetConfigureActivity templateWidgetConfigureActivity) {
      injectTemplateWidgetConfigureActivity2(templateWidgetConfigureActivity);
    }

    @Override
    public void injectTodoWidgetConfigureActivity(
        TodoWidgetConfigureActivity todoWidgetConfigureActivity) {
      injectTodoWidgetConfigureActivity2(todoWidgetConfigureActivity);
    }

    /**
     * Each private injectX2 method sets fields on the given instance and returns that same
     * instance. The public inject methods ignore the return value.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }

    private AssistActivity injectAssistActivity2(AssistActivity instance) {
      // The BaseActivity member is set before the subclass member. Under javax.inject rules,
      // supertype fields are injected before subtype fields, and every inject method here follows
      // that order.
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      AssistActivity_MembersInjector.injectAudioStrategyFactory(instance, assistAudioStrategyFactory());
      return instance;
    }

    /**
     * Unlike most activities here, this one gets no permission request mediator. It gets only the
     * server manager and the prefs repository.
     */
    private HaControlsPanelActivity injectHaControlsPanelActivity2(
        HaControlsPanelActivity instance) {
      HaControlsPanelActivity_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      HaControlsPanelActivity_MembersInjector.injectPrefsRepository(instance, singletonCImpl.bindPrefsRepository$commonProvider.get());
      return instance;
    }

    /**
     * LaunchActivity also gets no permission request mediator. Its location check is a new
     * CheckLocationDisabledUseCase built per injection, while the local-network check comes from a
     * provider.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectPlayServicesAvailability(instance, singletonCImpl.providesPlayServicesAvailability$automotiveProvider.get());
      LaunchActivity_MembersInjector.injectCheckLocationDisabled(instance, checkLocationDisabledUseCase());
      LaunchActivity_MembersInjector.injectCheckLocalNetworkPermission(instance, singletonCImpl.checkLocalNetworkPermissionUseCaseProvider.get());
      return instance;
    }

    private LinkActivity injectLinkActivity2(LinkActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }

    private NfcSetupActivity injectNfcSetupActivity2(NfcSetupActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }

    private TagReaderActivity injectTagReaderActivity2(TagReaderActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }

    /**
     * The tile DAO is obtained from singletonCImpl at injection time, after the mediator and the
     * server manager have been set.
     */
    private TilePreferenceActivity injectTilePreferenceActivity2(TilePreferenceActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      TilePreferenceActivity_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      TilePreferenceActivity_MembersInjector.injectTileDao(instance, singletonCImpl.tileDao());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      SettingsActivity_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      return instance;
    }

    private ShareActivity injectShareActivity2(ShareActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      ShareActivity_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      return instance;
    }

    private AssistShortcutActivity injectAssistShortcutActivity2(
        AssistShortcutActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }

    private ButtonWidgetConfigureActivity injectButtonWidgetConfigureActivity2(
        ButtonWidgetConfigureActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      BaseWidgetConfigureActivity_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      BaseWidgetConfigureActivity_MembersInjector.injectDao(instance, singletonCImpl.buttonWidgetDao());
      return instance;
    }

    private CameraWidgetConfigureActivity injectCameraWidgetConfigureActivity2(
        CameraWidgetConfigureActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      BaseWidgetConfigureActivity_MembersInjector.injectServerManager(instance, singletonCImpl.bindServerManager$commonProvider.get());
      BaseWidgetConfigureActivity_MembersInjector.injectDao(instance, singletonCImpl.cameraWidgetDao());
      return instance;
    }

    /**
     * Only the permission request mediator is set here. No server manager or DAO is injected,
     * unlike the button and camera widget activities.
     */
    private EntityWidgetConfigureActivity injectEntityWidgetConfigureActivity2(
        EntityWidgetConfigureActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }

    private MediaPlayerControlsWidgetConfigureActivity injectMediaPlayerControlsWidgetConfigureActivity2(
        MediaPlayerControlsWidgetConfigureActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }

    private TemplateWidgetConfigureActivity injectTemplateWidgetConfigureActivity2(
        TemplateWidgetConfigureActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }

    private TodoWidgetConfigureActivity injectTodoWidgetConfigureActivity2(
        TodoWidgetConfigureActivity instance) {
      BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, singletonCImpl.permissionRequestMediatorProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Activity required to create an ActivityCImpl under the given singleton and
   * retained components.
   */
  private static final class ActivityCBuilder implements HomeAssistantApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, so build() never sees null
      // through this path.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ActivityC build() {
      // build() fails with an IllegalStateException if activity(...) was never called. A builder
      // is therefore unusable until an activity has been supplied.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
