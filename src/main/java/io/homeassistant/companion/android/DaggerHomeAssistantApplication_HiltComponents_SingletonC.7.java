package io.homeassistant.companion.android;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.notifications.NotificationDeleteReceiver;
import io.homeassistant.companion.android.common.notifications.NotificationDeleteReceiver_MembersInjector;
import io.homeassistant.companion.android.common.sensors.BluetoothSensorManager;
import io.homeassistant.companion.android.common.sensors.LastUpdateManager;
import io.homeassistant.companion.android.common.sensors.SensorReceiverBase_MembersInjector;
import io.homeassistant.companion.android.common.sensors.SensorUpdater;
import io.homeassistant.companion.android.common.sensors.StopBeaconScanningReceiver;
import io.homeassistant.companion.android.common.sensors.StopBeaconScanningReceiver_MembersInjector;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;
import io.homeassistant.companion.android.common.util.tts.TextToSpeechClient;
import io.homeassistant.companion.android.database.AppDatabase;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideSettingsDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideTileDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideTodoWidgetDaoFactory;
import io.homeassistant.companion.android.database.qs.TileDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.database.widget.TodoWidgetDao;
import io.homeassistant.companion.android.location.HighAccuracyLocationReceiver;
import io.homeassistant.companion.android.location.HighAccuracyLocationReceiver_MembersInjector;
import io.homeassistant.companion.android.notifications.MessagingManager;
import io.homeassistant.companion.android.notifications.NotificationActionReceiver;
import io.homeassistant.companion.android.notifications.NotificationActionReceiver_MembersInjector;
import io.homeassistant.companion.android.sensors.ActivitySensorManager;
import io.homeassistant.companion.android.sensors.ActivitySensorReceiver;
import io.homeassistant.companion.android.sensors.ActivitySensorReceiver_MembersInjector;
import io.homeassistant.companion.android.sensors.LocationSensorManager;
import io.homeassistant.companion.android.sensors.LocationSensorReceiver;
import io.homeassistant.companion.android.sensors.LocationSensorReceiver_MembersInjector;
import io.homeassistant.companion.android.sensors.SensorReceiver;
import io.homeassistant.companion.android.settings.assist.AssistConfigManager;
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager;
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import io.homeassistant.companion.android.widgets.BaseGlanceEntityWidgetReceiver_MembersInjector;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider_MembersInjector;
import io.homeassistant.companion.android.widgets.button.ButtonWidget;
import io.homeassistant.companion.android.widgets.button.ButtonWidget_MembersInjector;
import io.homeassistant.companion.android.widgets.camera.CameraWidget;
import io.homeassistant.companion.android.widgets.camera.CameraWidget_MembersInjector;
import io.homeassistant.companion.android.widgets.entity.EntityWidget;
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidget;
import io.homeassistant.companion.android.widgets.template.TemplateWidget;
import io.homeassistant.companion.android.widgets.template.TemplateWidget_MembersInjector;
import io.homeassistant.companion.android.widgets.todo.TodoWidget;
import io.homeassistant.companion.android.widgets.todo.TodoWidgetStateUpdater;

import okhttp3.OkHttpClient;

public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {

  /**
   * The application-wide Hilt component. Each Provider field stands for one binding; accessor and
   * inject methods pull from these fields instead of constructing the dependency inline.
   */
  private static final class SingletonCImpl extends HomeAssistantApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Lets nested provider classes reach this component through a field rather than an outer-class
     * reference.
     */
    private final SingletonCImpl singletonCImpl = this;

    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<ServerManager> bindServerManager$commonProvider;

    Provider<SensorUpdater> sensorUpdaterProvider;

    Provider<SuspendProvider<OkHttpClient>> providesOkHttpClientProvider;

    Provider<AssistConfigManager> assistConfigManaerProvider;

    Provider<LastUpdateManager> lastUpdateManagerProvider;

    Provider<BluetoothSensorManager> bluetoothSensorManagerProvider;

    Provider<LocationSensorManager> locationSensorManagerProvider;

    Provider<ActivitySensorManager> activitySensorManagerProvider;

    Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

    Provider<DefaultAssistantManager> defaultAssistantManagerProvider;

    Provider<HaShortcutManager> haShortcutManagerProvider;

    Provider<PrefsRepository> bindPrefsRepository$commonProvider;

    Provider<TextToSpeechClient> providesTextToSpeechClientProvider;

    @Override
    public SettingsDao settingsDao() {
      // No DAO is kept in this component: each call fetches the database from its provider and
      // asks DatabaseModule for a DAO again.
      return DatabaseModule_ProvideSettingsDaoFactory.provideSettingsDao(provideAppDatabaseProvider.get());
    }

    @Override
    public TileDao tileDao() {
      return DatabaseModule_ProvideTileDaoFactory.provideTileDao(provideAppDatabaseProvider.get());
    }

    /**
     * The public inject methods only forward to the private "2" variants and drop the instance
     * those return.
     */
    @Override
    public void injectNotificationActionReceiver(NotificationActionReceiver notificationActionReceiver) {
      injectNotificationActionReceiver2(notificationActionReceiver);
    }

    @Override
    public void injectActivitySensorReceiver(ActivitySensorReceiver activitySensorReceiver) {
      injectActivitySensorReceiver2(activitySensorReceiver);
    }

    @Override
    public void injectLocationSensorReceiver(LocationSensorReceiver locationSensorReceiver) {
      injectLocationSensorReceiver2(locationSensorReceiver);
    }

    @Override
    public void injectSensorReceiver(SensorReceiver sensorReceiver) {
      injectSensorReceiver2(sensorReceiver);
    }

    @Override
    public void injectButtonWidget(ButtonWidget buttonWidget) {
      injectButtonWidget2(buttonWidget);
    }

    @Override
    public void injectCameraWidget(CameraWidget cameraWidget) {
      injectCameraWidget2(cameraWidget);
    }

    @Override
    public void injectEntityWidget(EntityWidget entityWidget) {
      injectEntityWidget2(entityWidget);
    }

    @Override
    public void injectMediaPlayerControlsWidget(MediaPlayerControlsWidget mediaPlayerControlsWidget) {
      injectMediaPlayerControlsWidget2(mediaPlayerControlsWidget);
    }

    @Override
    public void injectTemplateWidget(TemplateWidget templateWidget) {
      injectTemplateWidget2(templateWidget);
    }

    @Override
    public void injectTodoWidget(TodoWidget todoWidget) {
      injectTodoWidget2(todoWidget);
    }

    @Override
    public MessagingManager messagingManager() {
      // A new MessagingManager is built on every call, so each caller, including every
      // NotificationActionReceiver injection, gets its own instance. The arguments are positional
      // and must follow the constructor's parameter order exactly; swapping two of the same type
      // would still compile.
      return new MessagingManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesOkHttpClientProvider.get(), bindServerManager$commonProvider.get(), bindPrefsRepository$commonProvider.get(), notificationDao(), sensorRepositoryImpl(), settingsDao(), providesTextToSpeechClientProvider.get(), flashlightHelper(), permissionRequestMediatorProvider.get(), assistConfigManaerProvider.get(), defaultAssistantManagerProvider.get(), bluetoothSensorManagerProvider.get());
    }

    @Override
    public TodoWidgetStateUpdater stateUpdater() {
      return new TodoWidgetStateUpdater(dao(), bindServerManager$commonProvider.get(), entitiesForDisplayManager());
    }

    @Override
    public TodoWidgetDao dao() {
      return DatabaseModule_ProvideTodoWidgetDaoFactory.provideTodoWidgetDao(provideAppDatabaseProvider.get());
    }

    /**
     * Member setters run top to bottom, and each one calls its provider at that point. Moving a
     * line changes which dependency is first requested during application injection. The same
     * instance is returned so callers can chain.
     */
    private HomeAssistantApplication injectHomeAssistantApplication2(
        HomeAssistantApplication instance) {
      // The OkHttp client is injected as a SuspendProvider, not a client, so the application can
      // obtain the client later from a coroutine.
      HomeAssistantApplication_MembersInjector.injectPrefsRepository(instance, bindPrefsRepository$commonProvider.get());
      HomeAssistantApplication_MembersInjector.injectOkHttpClientProvider(instance, providesOkHttpClientProvider.get());
      HomeAssistantApplication_MembersInjector.injectLanguagesManager(instance, languagesManager());
      HomeAssistantApplication_MembersInjector.injectNightModeManager(instance, nightModeManager());
      HomeAssistantApplication_MembersInjector.injectSensorRepository(instance, sensorRepositoryImpl());
      HomeAssistantApplication_MembersInjector.injectSettingsDao(instance, settingsDao());
      HomeAssistantApplication_MembersInjector.injectShortcutManager(instance, haShortcutManagerProvider.get());
      return instance;
    }

    /**
     * Server manager and notification DAO are both needed before the receiver handles a delete;
     * notificationDao() is called anew per injection.
     */
    private NotificationDeleteReceiver injectNotificationDeleteReceiver2(
        NotificationDeleteReceiver instance) {
      NotificationDeleteReceiver_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      NotificationDeleteReceiver_MembersInjector.injectNotificationDao(instance, notificationDao());
      return instance;
    }

    private StopBeaconScanningReceiver injectStopBeaconScanningReceiver2(
        StopBeaconScanningReceiver instance) {
      StopBeaconScanningReceiver_MembersInjector.injectBluetoothSensorManager(instance, bluetoothSensorManagerProvider.get());
      return instance;
    }

    private HighAccuracyLocationReceiver injectHighAccuracyLocationReceiver2(
        HighAccuracyLocationReceiver instance) {
      HighAccuracyLocationReceiver_MembersInjector.injectSensorRepository(instance, sensorRepositoryImpl());
      return instance;
    }

    private NotificationActionReceiver injectNotificationActionReceiver2(
        NotificationActionReceiver instance) {
      NotificationActionReceiver_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      // Calls messagingManager(), so every injected receiver gets a newly built MessagingManager
      // rather than a shared one.
      NotificationActionReceiver_MembersInjector.injectMessagingManager(instance, messagingManager());
      NotificationActionReceiver_MembersInjector.injectNotificationDao(instance, notificationDao());
      return instance;
    }

    private ActivitySensorReceiver injectActivitySensorReceiver2(ActivitySensorReceiver instance) {
      ActivitySensorReceiver_MembersInjector.injectActivitySensorManager(instance, activitySensorManagerProvider.get());
      return instance;
    }

    private LocationSensorReceiver injectLocationSensorReceiver2(LocationSensorReceiver instance) {
      LocationSensorReceiver_MembersInjector.injectLocationSensorManager(instance, locationSensorManagerProvider.get());
      return instance;
    }

    /**
     * SensorReceiver is filled through the base-class injector, so only the fields declared on
     * SensorReceiverBase are set here.
     */
    private SensorReceiver injectSensorReceiver2(SensorReceiver instance) {
      SensorReceiverBase_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      SensorReceiverBase_MembersInjector.injectSensorRepository(instance, sensorRepositoryImpl());
      SensorReceiverBase_MembersInjector.injectLastUpdateManager(instance, lastUpdateManagerProvider.get());
      SensorReceiverBase_MembersInjector.injectSettingsDao(instance, settingsDao());
      SensorReceiverBase_MembersInjector.injectSensorUpdater(instance, sensorUpdaterProvider.get());
      return instance;
    }

    private ButtonWidget injectButtonWidget2(ButtonWidget instance) {
      ButtonWidget_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      ButtonWidget_MembersInjector.injectButtonWidgetDao(instance, buttonWidgetDao());
      return instance;
    }

    private CameraWidget injectCameraWidget2(CameraWidget instance) {
      CameraWidget_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      CameraWidget_MembersInjector.injectCameraWidgetDao(instance, cameraWidgetDao());
      return instance;
    }

    /**
     * EntityWidget and MediaPlayerControlsWidget share the BaseWidgetProvider injector but each
     * passes its own DAO; the DAO type given must match what that widget reads.
     */
    private EntityWidget injectEntityWidget2(EntityWidget instance) {
      BaseWidgetProvider_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      BaseWidgetProvider_MembersInjector.injectDao(instance, staticWidgetDao());
      return instance;
    }

    private MediaPlayerControlsWidget injectMediaPlayerControlsWidget2(
        MediaPlayerControlsWidget instance) {
      BaseWidgetProvider_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      BaseWidgetProvider_MembersInjector.injectDao(instance, mediaPlayerControlsWidgetDao());
      return instance;
    }

    private TemplateWidget injectTemplateWidget2(TemplateWidget instance) {
      TemplateWidget_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      TemplateWidget_MembersInjector.injectTemplateWidgetDao(instance, templateWidgetDao());
      return instance;
    }

    /**
     * The DAO is set before the server manager here, the reverse of the other widgets. Both are
     * plain field writes, so the order only affects when each provider is first asked.
     */
    private TodoWidget injectTodoWidget2(TodoWidget instance) {
      BaseGlanceEntityWidgetReceiver_MembersInjector.injectDao(instance, dao());
      BaseGlanceEntityWidgetReceiver_MembersInjector.injectServerManager(instance, bindServerManager$commonProvider.get());
      return instance;
    }

    /**
     * One provider class serves many bindings: id says which binding this instance stands for, and
     * singletonCImpl is the component it reads its dependencies from.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
