/*
 * Builds a LaunchPresenterImpl for dependency injection from four providers: WorkManager, Context,
 * ServerManager and NetworkStatusMonitor. create only stores the providers. Each get call asks
 * every provider for a value and hands the values to newInstance, which calls the constructor.
 * Whether those values are shared between presenters depends on how the providers are bound, not
 * on this class.
 */
package io.homeassistant.companion.android.launch;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.network.NetworkStatusMonitor;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class LaunchPresenterImpl_Factory implements Factory<LaunchPresenterImpl> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<NetworkStatusMonitor> networkStatusMonitorProvider;

  private LaunchPresenterImpl_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Context> contextProvider, Provider<ServerManager> serverManagerProvider,
      Provider<NetworkStatusMonitor> networkStatusMonitorProvider) {
    this.workManagerProvider = workManagerProvider;
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.networkStatusMonitorProvider = networkStatusMonitorProvider;
  }

  @Override
  public LaunchPresenterImpl get() {
    // Values are fetched in constructor-parameter order on every call, so two get calls build two
    // separate presenters.
    return newInstance(workManagerProvider.get(), contextProvider.get(), serverManagerProvider.get(), networkStatusMonitorProvider.get());
  }

  public static LaunchPresenterImpl_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<NetworkStatusMonitor> networkStatusMonitorProvider) {
    return new LaunchPresenterImpl_Factory(workManagerProvider, contextProvider, serverManagerProvider, networkStatusMonitorProvider);
  }

  /**
   * Constructs the presenter directly, for callers that already hold all four dependencies and
   * need no providers.
   */
  public static LaunchPresenterImpl newInstance(WorkManager workManager, Context context,
      ServerManager serverManager, NetworkStatusMonitor networkStatusMonitor) {
    return new LaunchPresenterImpl(workManager, context, serverManager, networkStatusMonitor);
  }
}
