/*
 * Supplies HAWebViewClientFactory objects to Dagger. Each one is built around a KeyChainRepository
 * taken from the stored provider at the moment get is called.
 */
package io.homeassistant.companion.android.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository;

public final class HAWebViewClientFactory_Factory implements Factory<HAWebViewClientFactory> {
  private final Provider<KeyChainRepository> keyChainRepositoryProvider;

  private HAWebViewClientFactory_Factory(Provider<KeyChainRepository> keyChainRepositoryProvider) {
    this.keyChainRepositoryProvider = keyChainRepositoryProvider;
  }

  @Override
  public HAWebViewClientFactory get() {
    // The repository is requested only here, not when the factory is created, so calling create
    // never causes the repository to be built.
    return newInstance(keyChainRepositoryProvider.get());
  }

  public static HAWebViewClientFactory_Factory create(
      Provider<KeyChainRepository> keyChainRepositoryProvider) {
    return new HAWebViewClientFactory_Factory(keyChainRepositoryProvider);
  }

  public static HAWebViewClientFactory newInstance(KeyChainRepository keyChainRepository) {
    return new HAWebViewClientFactory(keyChainRepository);
  }
}
