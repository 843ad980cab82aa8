/*
 * Builds TLSHelper instances for Dagger by resolving a ClientCertificateManager provider on each
 * get and passing it to the TLSHelper constructor through newInstance.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.keychain.ClientCertificateManager;

public final class TLSHelper_Factory implements Factory<TLSHelper> {
  private final Provider<ClientCertificateManager> clientCertificateManagerProvider;

  private TLSHelper_Factory(
      Provider<ClientCertificateManager> clientCertificateManagerProvider) {
    this.clientCertificateManagerProvider = clientCertificateManagerProvider;
  }

  @Override
  public TLSHelper get() {
    return newInstance(clientCertificateManagerProvider.get());
  }

  public static TLSHelper_Factory create(
      Provider<ClientCertificateManager> clientCertificateManagerProvider) {
    // Only stores the provider; the ClientCertificateManager is not resolved until get runs.
    return new TLSHelper_Factory(clientCertificateManagerProvider);
  }

  /**
   * Static path for building a TLSHelper from a manager already in hand.
   */
  public static TLSHelper newInstance(ClientCertificateManager clientCertificateManager) {
    return new TLSHelper(clientCertificateManager);
  }
}
