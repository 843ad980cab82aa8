/*
 * Builds a new HomeAssistantRetrofit on every get(), resolving the UrlRepository from its provider
 * at that moment, so the new object holds whatever instance the provider hands out then.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.url.UrlRepository;

import javax.inject.Provider;

public final class HomeAssistantRetrofit_Factory implements Factory<HomeAssistantRetrofit> {
  private final Provider<UrlRepository> urlRepositoryProvider;

  public HomeAssistantRetrofit_Factory(Provider<UrlRepository> urlRepositoryProvider) {
    this.urlRepositoryProvider = urlRepositoryProvider;
  }

  @Override
  public HomeAssistantRetrofit get() {
    // The provider is read on each call rather than in the constructor, so resolving the
    // repository waits until an instance is actually needed.
    return newInstance(urlRepositoryProvider.get());
  }

  public static HomeAssistantRetrofit_Factory create(
      Provider<UrlRepository> urlRepositoryProvider) {
    return new HomeAssistantRetrofit_Factory(urlRepositoryProvider);
  }

  public static HomeAssistantRetrofit newInstance(UrlRepository urlRepository) {
    return new HomeAssistantRetrofit(urlRepository);
  }
}
