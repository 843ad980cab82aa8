/*
 * Supplies ConnectivityCheckRepositoryImpl instances to Dagger by taking one ConnectivityChecker
 * from the stored provider on each get() call and handing it to the repository constructor.
 */
package io.homeassistant.companion.android.common.data.connectivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectivityCheckRepositoryImpl_Factory implements Factory<ConnectivityCheckRepositoryImpl> {
  private final Provider<ConnectivityChecker> checkerProvider;

  private ConnectivityCheckRepositoryImpl_Factory(
      Provider<ConnectivityChecker> checkerProvider) {
    this.checkerProvider = checkerProvider;
  }

  @Override
  public ConnectivityCheckRepositoryImpl get() {
    // The checker is fetched on every call, so each new repository gets whatever instance the
    // provider returns at that moment.
    return newInstance(checkerProvider.get());
  }

  public static ConnectivityCheckRepositoryImpl_Factory create(
      Provider<ConnectivityChecker> checkerProvider) {
    return new ConnectivityCheckRepositoryImpl_Factory(checkerProvider);
  }

  public static ConnectivityCheckRepositoryImpl newInstance(ConnectivityChecker checker) {
    return new ConnectivityCheckRepositoryImpl(checker);
  }
}
