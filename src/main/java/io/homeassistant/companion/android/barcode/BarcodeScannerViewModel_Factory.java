/*
 * Builds BarcodeScannerViewModel instances from an external bus repository and the Application,
 * each taken from its own provider.
 */
package io.homeassistant.companion.android.barcode;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.webview.externalbus.ExternalBusRepository;

public final class BarcodeScannerViewModel_Factory implements Factory<BarcodeScannerViewModel> {
  private final Provider<ExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<Application> appProvider;

  private BarcodeScannerViewModel_Factory(
      Provider<ExternalBusRepository> externalBusRepositoryProvider,
      Provider<Application> appProvider) {
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.appProvider = appProvider;
  }

  /**
   * Asks both providers on every call and builds a new view model each time, passing arguments in
   * newInstance's order.
   */
  @Override
  public BarcodeScannerViewModel get() {
    return newInstance(externalBusRepositoryProvider.get(), appProvider.get());
  }

  public static BarcodeScannerViewModel_Factory create(
      Provider<ExternalBusRepository> externalBusRepositoryProvider,
      Provider<Application> appProvider) {
    return new BarcodeScannerViewModel_Factory(externalBusRepositoryProvider, appProvider);
  }

  /**
   * Constructs the view model directly from objects the caller already holds, without going
   * through any provider.
   */
  public static BarcodeScannerViewModel newInstance(ExternalBusRepository externalBusRepository,
      Application app) {
    return new BarcodeScannerViewModel(externalBusRepository, app);
  }
}
