/*
 * Supplies PermissionManager instances to Dagger from seven providers: server access, settings
 * storage, a boolean FCM support flag, notification status, permission checks, a local-network
 * permission use case and preferences. The providers stay unresolved until get, which pulls one
 * value from each in field order and passes them to newInstance. newInstance is the single place
 * that calls the PermissionManager constructor, so the provider path and direct callers share the
 * same argument order.
 */
package io.homeassistant.companion.android.frontend.permissions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase;
import io.homeassistant.companion.android.common.util.NotificationStatusProvider;
import io.homeassistant.companion.android.common.util.PermissionChecker;
import io.homeassistant.companion.android.database.settings.SettingsDao;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * Boxed Boolean provider whose value is unboxed into newInstance's primitive boolean parameter,
   * so a provider yielding null would throw NullPointerException inside get.
   */
  private final Provider<Boolean> fcmSupportProvider;

  private final Provider<NotificationStatusProvider> notificationStatusProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<CheckLocalNetworkPermissionUseCase> checkLocalNetworkPermissionUseCaseProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  /**
   * Private, so the factory is built only through create; it stores the providers without
   * resolving or checking them.
   */
  private PermissionManager_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<SettingsDao> settingsDaoProvider, Provider<Boolean> fcmSupportProvider,
      Provider<NotificationStatusProvider> notificationStatusProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CheckLocalNetworkPermissionUseCase> checkLocalNetworkPermissionUseCaseProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.fcmSupportProvider = fcmSupportProvider;
    this.notificationStatusProvider = notificationStatusProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.checkLocalNetworkPermissionUseCaseProvider = checkLocalNetworkPermissionUseCaseProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public PermissionManager get() {
    // Resolves all seven providers at the moment of the call; the fcmSupport Boolean is
    // auto-unboxed on this line.
    return newInstance(serverManagerProvider.get(), settingsDaoProvider.get(), fcmSupportProvider.get(), notificationStatusProvider.get(), permissionCheckerProvider.get(), checkLocalNetworkPermissionUseCaseProvider.get(), prefsRepositoryProvider.get());
  }

  public static PermissionManager_Factory create(
      Provider<ServerManager> serverManagerProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<Boolean> fcmSupportProvider,
      Provider<NotificationStatusProvider> notificationStatusProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<CheckLocalNetworkPermissionUseCase> checkLocalNetworkPermissionUseCaseProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new PermissionManager_Factory(serverManagerProvider, settingsDaoProvider, fcmSupportProvider, notificationStatusProvider, permissionCheckerProvider, checkLocalNetworkPermissionUseCaseProvider, prefsRepositoryProvider);
  }

  /**
   * fcmSupport is a primitive here, so direct callers pass a plain true or false with no boxing or
   * null case.
   */
  public static PermissionManager newInstance(ServerManager serverManager, SettingsDao settingsDao,
      boolean fcmSupport, NotificationStatusProvider notificationStatusProvider,
      PermissionChecker permissionChecker,
      CheckLocalNetworkPermissionUseCase checkLocalNetworkPermissionUseCase,
      PrefsRepository prefsRepository) {
    return new PermissionManager(serverManager, settingsDao, fcmSupport, notificationStatusProvider, permissionChecker, checkLocalNetworkPermissionUseCase, prefsRepository);
  }
}
