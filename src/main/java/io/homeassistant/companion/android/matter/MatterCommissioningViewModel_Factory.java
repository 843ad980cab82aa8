/*
 * Dagger factory for MatterCommissioningViewModel. It holds five providers: MatterManager,
 * ThreadManager, ServerManager, ServerChooserItemsUseCase and Application. create() only captures
 * them, so nothing is built until get() runs. Each get() then resolves all five and passes them by
 * position through newInstance to the constructor.
 */
package io.homeassistant.companion.android.matter;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.settings.server.ServerChooserItemsUseCase;
import io.homeassistant.companion.android.thread.ThreadManager;

public final class MatterCommissioningViewModel_Factory implements Factory<MatterCommissioningViewModel> {
  private final Provider<MatterManager> matterManagerProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ServerChooserItemsUseCase> serverChooserItemsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private, so instances come only from create().
   */
  private MatterCommissioningViewModel_Factory(Provider<MatterManager> matterManagerProvider,
      Provider<ThreadManager> threadManagerProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ServerChooserItemsUseCase> serverChooserItemsUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.matterManagerProvider = matterManagerProvider;
    this.threadManagerProvider = threadManagerProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.serverChooserItemsUseCaseProvider = serverChooserItemsUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MatterCommissioningViewModel get() {
    // Providers are resolved left to right in constructor order: matter, thread, server, chooser
    // use case, application. If any provider throws, the constructor never runs and no view model
    // is returned.
    return newInstance(matterManagerProvider.get(), threadManagerProvider.get(), serverManagerProvider.get(), serverChooserItemsUseCaseProvider.get(), applicationProvider.get());
  }

  public static MatterCommissioningViewModel_Factory create(
      Provider<MatterManager> matterManagerProvider, Provider<ThreadManager> threadManagerProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ServerChooserItemsUseCase> serverChooserItemsUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new MatterCommissioningViewModel_Factory(matterManagerProvider, threadManagerProvider, serverManagerProvider, serverChooserItemsUseCaseProvider, applicationProvider);
  }

  /**
   * The parameter order must stay aligned with the MatterCommissioningViewModel constructor.
   * Callers that already hold all five dependencies can use this method directly.
   */
  public static MatterCommissioningViewModel newInstance(MatterManager matterManager,
      ThreadManager threadManager, ServerManager serverManager,
      ServerChooserItemsUseCase serverChooserItemsUseCase, Application application) {
    return new MatterCommissioningViewModel(matterManager, threadManager, serverManager, serverChooserItemsUseCase, application);
  }
}
