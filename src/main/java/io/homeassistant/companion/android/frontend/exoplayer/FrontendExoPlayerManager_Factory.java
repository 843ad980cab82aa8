/*
 * Supplies FrontendExoPlayerManager instances built from an Android Context and a SuspendProvider
 * of media3 DataSource.Factory. get() resolves both providers and passes the results to
 * newInstance, which calls the manager constructor.
 */
package io.homeassistant.companion.android.frontend.exoplayer;

import android.content.Context;

import androidx.media3.datasource.DataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class FrontendExoPlayerManager_Factory implements Factory<FrontendExoPlayerManager> {
  private final Provider<Context> contextProvider;

  /**
   * This field is a provider of a SuspendProvider. get() therefore hands over the SuspendProvider
   * wrapper itself rather than a DataSource.Factory, and getting the factory out of it is left to
   * FrontendExoPlayerManager.
   */
  private final Provider<SuspendProvider<DataSource.Factory>> dataSourceFactoryProvider;

  private FrontendExoPlayerManager_Factory(Provider<Context> contextProvider,
      Provider<SuspendProvider<DataSource.Factory>> dataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public FrontendExoPlayerManager get() {
    return newInstance(contextProvider.get(), dataSourceFactoryProvider.get());
  }

  public static FrontendExoPlayerManager_Factory create(Provider<Context> contextProvider,
      Provider<SuspendProvider<DataSource.Factory>> dataSourceFactoryProvider) {
    return new FrontendExoPlayerManager_Factory(contextProvider, dataSourceFactoryProvider);
  }

  public static FrontendExoPlayerManager newInstance(Context context,
      SuspendProvider<DataSource.Factory> dataSourceFactory) {
    return new FrontendExoPlayerManager(context, dataSourceFactory);
  }
}
