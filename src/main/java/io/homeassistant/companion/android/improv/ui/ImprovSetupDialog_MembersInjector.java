/*
 * Fills three dependency fields of an ImprovSetupDialog: the Improv repository, the external bus
 * repository and the Wi-Fi helper. create keeps one provider for each. injectMembers pulls a value
 * from each provider in turn and passes it to the matching static setter. Each setter assigns the
 * field directly, so these fields cannot be private in the dialog.
 */
package io.homeassistant.companion.android.improv.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.network.WifiHelper;
import io.homeassistant.companion.android.improv.ImprovRepository;
import io.homeassistant.companion.android.webview.externalbus.ExternalBusRepository;

public final class ImprovSetupDialog_MembersInjector implements MembersInjector<ImprovSetupDialog> {
  private final Provider<ImprovRepository> improvRepositoryProvider;

  private final Provider<ExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<WifiHelper> wifiHelperProvider;

  private ImprovSetupDialog_MembersInjector(
      Provider<ImprovRepository> improvRepositoryProvider,
      Provider<ExternalBusRepository> externalBusRepositoryProvider,
      Provider<WifiHelper> wifiHelperProvider) {
    this.improvRepositoryProvider = improvRepositoryProvider;
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.wifiHelperProvider = wifiHelperProvider;
  }

  @Override
  public void injectMembers(ImprovSetupDialog instance) {
    // Each get runs at injection time, so the dialog receives whatever its providers supply then,
    // in the order repository, bus, then Wi-Fi helper.
    injectImprovRepository(instance, improvRepositoryProvider.get());
    injectExternalBusRepository(instance, externalBusRepositoryProvider.get());
    injectWifiHelper(instance, wifiHelperProvider.get());
  }

  public static MembersInjector<ImprovSetupDialog> create(
      Provider<ImprovRepository> improvRepositoryProvider,
      Provider<ExternalBusRepository> externalBusRepositoryProvider,
      Provider<WifiHelper> wifiHelperProvider) {
    return new ImprovSetupDialog_MembersInjector(improvRepositoryProvider, externalBusRepositoryProvider, wifiHelperProvider);
  }

  public static void injectImprovRepository(ImprovSetupDialog instance,
      ImprovRepository improvRepository) {
    instance.improvRepository = improvRepository;
  }

  public static void injectExternalBusRepository(ImprovSetupDialog instance,
      ExternalBusRepository externalBusRepository) {
    instance.externalBusRepository = externalBusRepository;
  }

  /**
   * Static, so a caller that already holds a WifiHelper can set the field without building an
   * injector.
   */
  public static void injectWifiHelper(ImprovSetupDialog instance, WifiHelper wifiHelper) {
    instance.wifiHelper = wifiHelper;
  }
}
