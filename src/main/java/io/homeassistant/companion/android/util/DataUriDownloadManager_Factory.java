/*
 * Builds DataUriDownloadManager objects for Dagger from one Context provider. create wraps the
 * provider, and each get call fetches a context and hands it to newInstance, which runs the
 * constructor.
 */
package io.homeassistant.companion.android.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataUriDownloadManager_Factory implements Factory<DataUriDownloadManager> {
  private final Provider<Context> contextProvider;

  private DataUriDownloadManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataUriDownloadManager get() {
    // Nothing is cached here, so every get yields a new manager.
    return newInstance(contextProvider.get());
  }

  public static DataUriDownloadManager_Factory create(Provider<Context> contextProvider) {
    return new DataUriDownloadManager_Factory(contextProvider);
  }

  public static DataUriDownloadManager newInstance(Context context) {
    return new DataUriDownloadManager(context);
  }
}
