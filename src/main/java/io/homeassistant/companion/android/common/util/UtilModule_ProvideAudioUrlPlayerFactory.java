/*
 * Supplies an AudioUrlPlayer by delegating to UtilModule.INSTANCE.provideAudioUrlPlayer. The app
 * Context provider and a provider of SuspendProvider<DataSource.Factory> are held from create.
 * Each get() resolves both, hands them on, and has the result checked for null before returning
 * it.
 */
package io.homeassistant.companion.android.common.util;

import android.content.Context;

import androidx.media3.datasource.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.di.SuspendProvider;

public final class UtilModule_ProvideAudioUrlPlayerFactory implements Factory<AudioUrlPlayer> {
  private final Provider<Context> appContextProvider;

  /**
   * Yields the SuspendProvider wrapper rather than a DataSource.Factory, and the module receives
   * that wrapper, so no DataSource.Factory is obtained in this class.
   */
  private final Provider<SuspendProvider<DataSource.Factory>> dataSourceFactoryProvider;

  private UtilModule_ProvideAudioUrlPlayerFactory(Provider<Context> appContextProvider,
      Provider<SuspendProvider<DataSource.Factory>> dataSourceFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public AudioUrlPlayer get() {
    return provideAudioUrlPlayer(appContextProvider.get(), dataSourceFactoryProvider.get());
  }

  public static UtilModule_ProvideAudioUrlPlayerFactory create(
      Provider<Context> appContextProvider,
      Provider<SuspendProvider<DataSource.Factory>> dataSourceFactoryProvider) {
    return new UtilModule_ProvideAudioUrlPlayerFactory(appContextProvider, dataSourceFactoryProvider);
  }

  public static AudioUrlPlayer provideAudioUrlPlayer(Context appContext,
      SuspendProvider<DataSource.Factory> dataSourceFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null player.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideAudioUrlPlayer(appContext, dataSourceFactory));
  }
}
