/*
 * Supplies NetworkHelperImpl objects that depend on a NetworkCapabilitiesChecker. Each get call
 * resolves the checker provider passed to create and hands the result to newInstance, which calls
 * the constructor.
 */
package io.homeassistant.companion.android.common.data.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkHelperImpl_Factory implements Factory<NetworkHelperImpl> {
  private final Provider<NetworkCapabilitiesChecker> capabilitiesCheckerProvider;

  private NetworkHelperImpl_Factory(
      Provider<NetworkCapabilitiesChecker> capabilitiesCheckerProvider) {
    this.capabilitiesCheckerProvider = capabilitiesCheckerProvider;
  }

  @Override
  public NetworkHelperImpl get() {
    // Resolving the provider here, not in create, defers obtaining the checker until a helper is
    // actually requested.
    return newInstance(capabilitiesCheckerProvider.get());
  }

  public static NetworkHelperImpl_Factory create(
      Provider<NetworkCapabilitiesChecker> capabilitiesCheckerProvider) {
    return new NetworkHelperImpl_Factory(capabilitiesCheckerProvider);
  }

  public static NetworkHelperImpl newInstance(NetworkCapabilitiesChecker capabilitiesChecker) {
    return new NetworkHelperImpl(capabilitiesChecker);
  }
}
