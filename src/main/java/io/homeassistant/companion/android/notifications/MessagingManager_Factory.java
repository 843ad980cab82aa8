/*
 * Builds MessagingManager instances from thirteen dependencies. create() only stores one provider
 * per dependency. get() resolves them all in constructor order and hands the values to
 * newInstance(), which calls the MessagingManager constructor. Because get() always reaches `new`,
 * each call yields a separate MessagingManager, so any sharing of one instance must be arranged by
 * whoever holds this factory. newInstance() also serves callers that already hold every dependency
 * and need no providers.
 */
package io.homeassistant.companion.android.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.sensors.BluetoothSensorManager;
import io.homeassistant.companion.android.common.sensors.SensorRepository;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;
import io.homeassistant.companion.android.common.util.tts.TextToSpeechClient;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.settings.assist.AssistConfigManager;
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager;
import io.homeassistant.companion.android.util.FlashlightHelper;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

import okhttp3.OkHttpClient;

/**
 * As a Factory<MessagingManager>, it can be used wherever a provider of MessagingManager is
 * expected.
 */
public final class MessagingManager_Factory implements Factory<MessagingManager> {
  private final Provider<Context> contextProvider;

  /**
   * Unlike the other fields, this provider yields a SuspendProvider wrapping the OkHttpClient, not
   * the client itself. get() passes that wrapper on unchanged, so building a MessagingManager
   * never builds the client here.
   */
  private final Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<SensorRepository> sensorRepositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<TextToSpeechClient> textToSpeechClientProvider;

  private final Provider<FlashlightHelper> flashlightHelperProvider;

  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<AssistConfigManager> assistConfigManagerProvider;

  private final Provider<DefaultAssistantManager> defaultAssistantManagerProvider;

  private final Provider<BluetoothSensorManager> bluetoothSensorManagerProvider;

  /**
   * Private, so instances come only from create(); the thirteen providers are stored without null
   * checks, so a null provider fails only when get() runs.
   */
  private MessagingManager_Factory(Provider<Context> contextProvider,
      Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider,
      Provider<ServerManager> serverManagerProvider, Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<TextToSpeechClient> textToSpeechClientProvider,
      Provider<FlashlightHelper> flashlightHelperProvider,
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<AssistConfigManager> assistConfigManagerProvider,
      Provider<DefaultAssistantManager> defaultAssistantManagerProvider,
      Provider<BluetoothSensorManager> bluetoothSensorManagerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.textToSpeechClientProvider = textToSpeechClientProvider;
    this.flashlightHelperProvider = flashlightHelperProvider;
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.assistConfigManagerProvider = assistConfigManagerProvider;
    this.defaultAssistantManagerProvider = defaultAssistantManagerProvider;
    this.bluetoothSensorManagerProvider = bluetoothSensorManagerProvider;
  }

  @Override
  public MessagingManager get() {
    // Each provider's get() runs left to right, context first and bluetoothSensorManager last. If
    // one throws, the later providers are not queried and no MessagingManager is built. The
    // argument order must match newInstance() exactly, since each position maps to one constructor
    // parameter.
    return newInstance(contextProvider.get(), okHttpClientProvider.get(), serverManagerProvider.get(), prefsRepositoryProvider.get(), notificationDaoProvider.get(), sensorRepositoryProvider.get(), settingsDaoProvider.get(), textToSpeechClientProvider.get(), flashlightHelperProvider.get(), permissionRequestMediatorProvider.get(), assistConfigManagerProvider.get(), defaultAssistantManagerProvider.get(), bluetoothSensorManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so creating the factory triggers no
   * dependency construction.
   */
  public static MessagingManager_Factory create(Provider<Context> contextProvider,
      Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider,
      Provider<ServerManager> serverManagerProvider, Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<SensorRepository> sensorRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<TextToSpeechClient> textToSpeechClientProvider,
      Provider<FlashlightHelper> flashlightHelperProvider,
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<AssistConfigManager> assistConfigManagerProvider,
      Provider<DefaultAssistantManager> defaultAssistantManagerProvider,
      Provider<BluetoothSensorManager> bluetoothSensorManagerProvider) {
    return new MessagingManager_Factory(contextProvider, okHttpClientProvider, serverManagerProvider, prefsRepositoryProvider, notificationDaoProvider, sensorRepositoryProvider, settingsDaoProvider, textToSpeechClientProvider, flashlightHelperProvider, permissionRequestMediatorProvider, assistConfigManagerProvider, defaultAssistantManagerProvider, bluetoothSensorManagerProvider);
  }

  /**
   * Passes its arguments straight to the MessagingManager constructor in the same order; the
   * second argument is the SuspendProvider wrapper named okHttpClientProvider, not an
   * OkHttpClient.
   */
  public static MessagingManager newInstance(Context context,
      SuspendProvider<OkHttpClient> okHttpClientProvider, ServerManager serverManager,
      PrefsRepository prefsRepository, NotificationDao notificationDao,
      SensorRepository sensorRepository, SettingsDao settingsDao,
      TextToSpeechClient textToSpeechClient, FlashlightHelper flashlightHelper,
      PermissionRequestMediator permissionRequestMediator, AssistConfigManager assistConfigManager,
      DefaultAssistantManager defaultAssistantManager, BluetoothSensorManager bluetoothSensorManager) {
    return new MessagingManager(context, okHttpClientProvider, serverManager, prefsRepository, notificationDao, sensorRepository, settingsDao, textToSpeechClient, flashlightHelper, permissionRequestMediator, assistConfigManager, defaultAssistantManager, bluetoothSensorManager);
  }
}
