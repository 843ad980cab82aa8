/*
 * Constructs LaunchViewModel from a DeepLink, known only at call time, plus seven dependencies
 * drawn from providers: WorkManager, a server manager, a network status monitor, preferences, an
 * app lock state manager and two boolean flags. Unlike the other factories it does not implement
 * Factory, because get needs the deep link as a parameter; LaunchViewModelFactory_Impl calls get
 * for its callers. The providers are resolved inside get, in field order.
 */
package io.homeassistant.companion.android.launch;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import io.homeassistant.companion.android.applock.AppLockStateManager;
import io.homeassistant.companion.android.common.data.network.NetworkStatusMonitor;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class LaunchViewModel_Factory {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<NetworkStatusMonitor> networkStatusMonitorProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<AppLockStateManager> appLockStateManagerProvider;

  /**
   * Both boxed flags are unboxed into newInstance's boolean parameters, so a null from either
   * provider throws NullPointerException inside get.
   */
  private final Provider<Boolean> hasLocationTrackingSupportProvider;

  private final Provider<Boolean> isAutomotiveProvider;

  private LaunchViewModel_Factory(Provider<WorkManager> workManagerProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<NetworkStatusMonitor> networkStatusMonitorProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<AppLockStateManager> appLockStateManagerProvider,
      Provider<Boolean> hasLocationTrackingSupportProvider,
      Provider<Boolean> isAutomotiveProvider) {
    this.workManagerProvider = workManagerProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.networkStatusMonitorProvider = networkStatusMonitorProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.appLockStateManagerProvider = appLockStateManagerProvider;
    this.hasLocationTrackingSupportProvider = hasLocationTrackingSupportProvider;
    this.isAutomotiveProvider = isAutomotiveProvider;
  }

  /**
   * Each call resolves all seven providers anew. For example, two launches with different deep
   * links get separate view models, each built from whatever the providers return at that moment.
   */
  public LaunchViewModel get(LaunchActivity.DeepLink deepLink) {
    return newInstance(deepLink, workManagerProvider.get(), serverManagerProvider.get(), networkStatusMonitorProvider.get(), prefsRepositoryProvider.get(), appLockStateManagerProvider.get(), hasLocationTrackingSupportProvider.get(), isAutomotiveProvider.get());
  }

  public static LaunchViewModel_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<NetworkStatusMonitor> networkStatusMonitorProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<AppLockStateManager> appLockStateManagerProvider,
      Provider<Boolean> hasLocationTrackingSupportProvider,
      Provider<Boolean> isAutomotiveProvider) {
    return new LaunchViewModel_Factory(workManagerProvider, serverManagerProvider, networkStatusMonitorProvider, prefsRepositoryProvider, appLockStateManagerProvider, hasLocationTrackingSupportProvider, isAutomotiveProvider);
  }

  /**
   * deepLink comes first, ahead of the injected dependencies, and every argument is passed to the
   * constructor in the same order.
   */
  public static LaunchViewModel newInstance(LaunchActivity.DeepLink deepLink, WorkManager workManager,
      ServerManager serverManager, NetworkStatusMonitor networkStatusMonitor,
      PrefsRepository prefsRepository, AppLockStateManager appLockStateManager,
      boolean hasLocationTrackingSupport, boolean isAutomotive) {
    return new LaunchViewModel(deepLink, workManager, serverManager, networkStatusMonitor, prefsRepository, appLockStateManager, hasLocationTrackingSupport, isAutomotive);
  }
}
