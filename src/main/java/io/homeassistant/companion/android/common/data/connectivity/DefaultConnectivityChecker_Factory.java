/*
 * Creates DefaultConnectivityChecker instances for Dagger. create() keeps a provider of
 * SuspendProvider<OkHttpClient>, and get() passes that provider's current value to the checker
 * through newInstance().
 */
package io.homeassistant.companion.android.common.data.connectivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.di.SuspendProvider;

import okhttp3.OkHttpClient;

public final class DefaultConnectivityChecker_Factory implements Factory<DefaultConnectivityChecker> {
  private final Provider<SuspendProvider<OkHttpClient>> defaultOkHttpClientProvider;

  /**
   * Private, so instances come only from create().
   */
  private DefaultConnectivityChecker_Factory(
      Provider<SuspendProvider<OkHttpClient>> defaultOkHttpClientProvider) {
    this.defaultOkHttpClientProvider = defaultOkHttpClientProvider;
  }

  @Override
  public DefaultConnectivityChecker get() {
    // Only the SuspendProvider wrapper is fetched here, so no OkHttpClient is built by this call;
    // each invocation constructs a fresh checker.
    return newInstance(defaultOkHttpClientProvider.get());
  }

  public static DefaultConnectivityChecker_Factory create(
      Provider<SuspendProvider<OkHttpClient>> defaultOkHttpClientProvider) {
    return new DefaultConnectivityChecker_Factory(defaultOkHttpClientProvider);
  }

  public static DefaultConnectivityChecker newInstance(
      SuspendProvider<OkHttpClient> defaultOkHttpClient) {
    return new DefaultConnectivityChecker(defaultOkHttpClient);
  }
}
