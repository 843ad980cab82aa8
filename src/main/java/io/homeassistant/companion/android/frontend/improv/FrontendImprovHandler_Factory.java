/*
 * Supplies FrontendImprovHandler objects to Dagger. create stores six providers; get() resolves
 * one value from each and passes them to newInstance, which calls the handler's constructor with
 * the same argument order. ImprovRepository and BluetoothCapabilities come from this package. The
 * bus repository, permission manager, server manager and Wi-Fi helper come from other modules, so
 * the handler combines this package's types with those shared services.
 */
package io.homeassistant.companion.android.frontend.improv;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.network.WifiHelper;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;
import io.homeassistant.companion.android.frontend.permissions.PermissionManager;

public final class FrontendImprovHandler_Factory implements Factory<FrontendImprovHandler> {
  private final Provider<ImprovRepository> improvRepositoryProvider;

  /**
   * In this package, FrontendImprovModule's provideBluetoothCapabilities produces this type from a
   * PackageManager, and FrontendMessageHandler also takes the same type.
   */
  private final Provider<BluetoothCapabilities> bluetoothCapabilitiesProvider;

  private final Provider<FrontendExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<WifiHelper> wifiHelperProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get() is called. Building the factory
   * therefore triggers no work in its dependencies.
   */
  private FrontendImprovHandler_Factory(Provider<ImprovRepository> improvRepositoryProvider,
      Provider<BluetoothCapabilities> bluetoothCapabilitiesProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ServerManager> serverManagerProvider, Provider<WifiHelper> wifiHelperProvider) {
    this.improvRepositoryProvider = improvRepositoryProvider;
    this.bluetoothCapabilitiesProvider = bluetoothCapabilitiesProvider;
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.wifiHelperProvider = wifiHelperProvider;
  }

  @Override
  public FrontendImprovHandler get() {
    // Each call resolves all six providers again, in constructor order. If a provider throws here,
    // the exception propagates out of get() and no handler is created.
    return newInstance(improvRepositoryProvider.get(), bluetoothCapabilitiesProvider.get(), externalBusRepositoryProvider.get(), permissionManagerProvider.get(), serverManagerProvider.get(), wifiHelperProvider.get());
  }

  public static FrontendImprovHandler_Factory create(
      Provider<ImprovRepository> improvRepositoryProvider,
      Provider<BluetoothCapabilities> bluetoothCapabilitiesProvider,
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ServerManager> serverManagerProvider, Provider<WifiHelper> wifiHelperProvider) {
    return new FrontendImprovHandler_Factory(improvRepositoryProvider, bluetoothCapabilitiesProvider, externalBusRepositoryProvider, permissionManagerProvider, serverManagerProvider, wifiHelperProvider);
  }

  /**
   * Direct construction path that bypasses providers, for callers that already hold every
   * dependency. Arguments map one to one onto the constructor.
   */
  public static FrontendImprovHandler newInstance(ImprovRepository improvRepository,
      BluetoothCapabilities bluetoothCapabilities,
      FrontendExternalBusRepository externalBusRepository, PermissionManager permissionManager,
      ServerManager serverManager, WifiHelper wifiHelper) {
    return new FrontendImprovHandler(improvRepository, bluetoothCapabilities, externalBusRepository, permissionManager, serverManager, wifiHelper);
  }
}
