/*
 * Builds FrontendMatterThreadHandler objects for Dagger from five providers: a Matter manager, a
 * Thread manager, a dialog manager, an external bus repository and a server manager. create only
 * stores the providers and resolves none of them. get resolves all five at call time, in field
 * order, and hands the values to newInstance, which calls the constructor. Because resolution
 * waits until get, building the factory never touches the dependencies, and any scoping or caching
 * is decided by the providers rather than here.
 */
package io.homeassistant.companion.android.frontend.matterthread;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;
import io.homeassistant.companion.android.matter.MatterManager;
import io.homeassistant.companion.android.thread.ThreadManager;

public final class FrontendMatterThreadHandler_Factory implements Factory<FrontendMatterThreadHandler> {
  private final Provider<MatterManager> matterManagerProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  private final Provider<FrontendDialogManager> dialogManagerProvider;

  private final Provider<FrontendExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Private, so instances come only through create; the providers are stored as given, with no
   * null check here.
   */
  private FrontendMatterThreadHandler_Factory(Provider<MatterManager> matterManagerProvider,
      Provider<ThreadManager> threadManagerProvider,
      Provider<FrontendDialogManager> dialogManagerProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.matterManagerProvider = matterManagerProvider;
    this.threadManagerProvider = threadManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public FrontendMatterThreadHandler get() {
    // Each call asks every provider again, so whether two handlers share a dependency depends on
    // how that provider is bound, not on this factory.
    return newInstance(matterManagerProvider.get(), threadManagerProvider.get(), dialogManagerProvider.get(), externalBusRepositoryProvider.get(), serverManagerProvider.get());
  }

  public static FrontendMatterThreadHandler_Factory create(
      Provider<MatterManager> matterManagerProvider, Provider<ThreadManager> threadManagerProvider,
      Provider<FrontendDialogManager> dialogManagerProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new FrontendMatterThreadHandler_Factory(matterManagerProvider, threadManagerProvider, dialogManagerProvider, externalBusRepositoryProvider, serverManagerProvider);
  }

  /**
   * Static path that skips the providers for callers that already hold the five dependencies; the
   * argument order must match the constructor's, since all five are passed straight through.
   */
  public static FrontendMatterThreadHandler newInstance(MatterManager matterManager,
      ThreadManager threadManager, FrontendDialogManager dialogManager,
      FrontendExternalBusRepository externalBusRepository, ServerManager serverManager) {
    return new FrontendMatterThreadHandler(matterManager, threadManager, dialogManager, externalBusRepository, serverManager);
  }
}
