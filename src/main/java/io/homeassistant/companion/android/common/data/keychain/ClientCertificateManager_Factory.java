/*
 * Supplies ClientCertificateManager objects to Dagger from a KeyChainRepository and a
 * KeyStoreRepository. create wraps the two providers once; each get call then resolves both and
 * hands them to newInstance, which only calls the constructor.
 */
package io.homeassistant.companion.android.common.data.keychain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientCertificateManager_Factory implements Factory<ClientCertificateManager> {
  private final Provider<KeyChainRepository> keyChainRepositoryProvider;

  private final Provider<KeyStoreRepository> keyStoreRepositoryProvider;

  private ClientCertificateManager_Factory(
      Provider<KeyChainRepository> keyChainRepositoryProvider,
      Provider<KeyStoreRepository> keyStoreRepositoryProvider) {
    this.keyChainRepositoryProvider = keyChainRepositoryProvider;
    this.keyStoreRepositoryProvider = keyStoreRepositoryProvider;
  }

  @Override
  public ClientCertificateManager get() {
    // Resolves the providers on every call, keychain before keystore, so whether the repositories
    // are shared or fresh is decided by the providers passed to create, not here.
    return newInstance(keyChainRepositoryProvider.get(), keyStoreRepositoryProvider.get());
  }

  public static ClientCertificateManager_Factory create(
      Provider<KeyChainRepository> keyChainRepositoryProvider,
      Provider<KeyStoreRepository> keyStoreRepositoryProvider) {
    return new ClientCertificateManager_Factory(keyChainRepositoryProvider, keyStoreRepositoryProvider);
  }

  public static ClientCertificateManager newInstance(KeyChainRepository keyChainRepository,
      KeyStoreRepository keyStoreRepository) {
    return new ClientCertificateManager(keyChainRepository, keyStoreRepository);
  }
}
