/*
 * Builds TLSWebViewClient instances for Dagger: get resolves a KeyChainRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository;

public final class TLSWebViewClient_Factory implements Factory<TLSWebViewClient> {
  private final Provider<KeyChainRepository> keyChainRepositoryProvider;

  public TLSWebViewClient_Factory(Provider<KeyChainRepository> keyChainRepositoryProvider) {
    this.keyChainRepositoryProvider = keyChainRepositoryProvider;
  }

  @Override
  public TLSWebViewClient get() {
    // Each get call fetches the repository again and builds a new client, since this factory keeps
    // no instance of its own.
    return newInstance(keyChainRepositoryProvider.get());
  }

  public static TLSWebViewClient_Factory create(
      Provider<KeyChainRepository> keyChainRepositoryProvider) {
    return new TLSWebViewClient_Factory(keyChainRepositoryProvider);
  }

  public static TLSWebViewClient newInstance(KeyChainRepository keyChainRepository) {
    return new TLSWebViewClient(keyChainRepository);
  }
}
