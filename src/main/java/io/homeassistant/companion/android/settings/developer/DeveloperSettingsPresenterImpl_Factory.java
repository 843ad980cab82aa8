/*
 * Creates DeveloperSettingsPresenterImpl instances for Dagger from a PrefsRepository, a
 * ServerManager and a ThreadManager. create stores the three providers. get resolves them in
 * constructor order on every call and hands them to newInstance, the single constructor call site,
 * so each request builds a new presenter.
 */
package io.homeassistant.companion.android.settings.developer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.thread.ThreadManager;

public final class DeveloperSettingsPresenterImpl_Factory implements Factory<DeveloperSettingsPresenterImpl> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  private DeveloperSettingsPresenterImpl_Factory(
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<ThreadManager> threadManagerProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.threadManagerProvider = threadManagerProvider;
  }

  @Override
  public DeveloperSettingsPresenterImpl get() {
    // All three providers are resolved before construction starts, in the order repository, server
    // manager, thread manager.
    return newInstance(prefsRepositoryProvider.get(), serverManagerProvider.get(), threadManagerProvider.get());
  }

  public static DeveloperSettingsPresenterImpl_Factory create(
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<ServerManager> serverManagerProvider, Provider<ThreadManager> threadManagerProvider) {
    return new DeveloperSettingsPresenterImpl_Factory(prefsRepositoryProvider, serverManagerProvider, threadManagerProvider);
  }

  /**
   * Calling newInstance directly skips the providers, which helps when the three dependencies are
   * already built.
   */
  public static DeveloperSettingsPresenterImpl newInstance(PrefsRepository prefsRepository,
      ServerManager serverManager, ThreadManager threadManager) {
    return new DeveloperSettingsPresenterImpl(prefsRepository, serverManager, threadManager);
  }
}
