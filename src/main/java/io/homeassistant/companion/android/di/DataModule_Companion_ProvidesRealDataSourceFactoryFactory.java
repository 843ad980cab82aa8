/*
 * Supplies a SuspendProvider<DataSource.Factory> built from three inputs: the application Context,
 * a SuspendProvider<OkHttpClient> and a ClientCertificateManager. The three providers are stored
 * at create() time and only resolved inside get(), in the order Context, OkHttp wrapper,
 * certificate manager, which matches the parameter order of the module method. Each get() resolves
 * all three afresh and calls the module again.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import androidx.media3.datasource.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.keychain.ClientCertificateManager;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;

import okhttp3.OkHttpClient;

public final class DataModule_Companion_ProvidesRealDataSourceFactoryFactory implements Factory<SuspendProvider<DataSource.Factory>> {
  private final Provider<Context> appContextProvider;

  /**
   * This is a provider of a provider: get() yields the SuspendProvider wrapper, which is passed on
   * unresolved, so no OkHttpClient is obtained in this class.
   */
  private final Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider;

  private final Provider<ClientCertificateManager> clientCertificateManagerProvider;

  private DataModule_Companion_ProvidesRealDataSourceFactoryFactory(
      Provider<Context> appContextProvider,
      Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider,
      Provider<ClientCertificateManager> clientCertificateManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.clientCertificateManagerProvider = clientCertificateManagerProvider;
  }

  @Override
  public SuspendProvider<DataSource.Factory> get() {
    return providesRealDataSourceFactory(appContextProvider.get(), okHttpClientProvider.get(), clientCertificateManagerProvider.get());
  }

  public static DataModule_Companion_ProvidesRealDataSourceFactoryFactory create(
      Provider<Context> appContextProvider,
      Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider,
      Provider<ClientCertificateManager> clientCertificateManagerProvider) {
    return new DataModule_Companion_ProvidesRealDataSourceFactoryFactory(appContextProvider, okHttpClientProvider, clientCertificateManagerProvider);
  }

  public static SuspendProvider<DataSource.Factory> providesRealDataSourceFactory(
      Context appContext, SuspendProvider<OkHttpClient> okHttpClient,
      ClientCertificateManager clientCertificateManager) {
    // Throws NullPointerException if the module method returns null; the argument order here must
    // match the module's signature.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providesRealDataSourceFactory(appContext, okHttpClient, clientCertificateManager));
  }
}
