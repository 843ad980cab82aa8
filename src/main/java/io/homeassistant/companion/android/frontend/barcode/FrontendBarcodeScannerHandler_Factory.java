/*
 * Supplies FrontendBarcodeScannerHandler instances to dependency injection, each wired to a
 * FrontendExternalBusRepository and a FrontendDialogManager. create keeps the two providers, and
 * get() resolves both and passes them to newInstance, which runs the handler constructor.
 */
package io.homeassistant.companion.android.frontend.barcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.frontend.dialog.FrontendDialogManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;

public final class FrontendBarcodeScannerHandler_Factory implements Factory<FrontendBarcodeScannerHandler> {
  private final Provider<FrontendExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<FrontendDialogManager> dialogManagerProvider;

  /**
   * The providers are only stored here, so building the factory never creates a repository or a
   * dialog manager.
   */
  private FrontendBarcodeScannerHandler_Factory(
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<FrontendDialogManager> dialogManagerProvider) {
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public FrontendBarcodeScannerHandler get() {
    // The providers are asked in the constructor's parameter order. If either provider throws, no
    // handler is built, and a new handler is returned on every successful call.
    return newInstance(externalBusRepositoryProvider.get(), dialogManagerProvider.get());
  }

  public static FrontendBarcodeScannerHandler_Factory create(
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<FrontendDialogManager> dialogManagerProvider) {
    return new FrontendBarcodeScannerHandler_Factory(externalBusRepositoryProvider, dialogManagerProvider);
  }

  public static FrontendBarcodeScannerHandler newInstance(FrontendExternalBusRepository externalBusRepository,
      FrontendDialogManager dialogManager) {
    return new FrontendBarcodeScannerHandler(externalBusRepository, dialogManager);
  }
}
