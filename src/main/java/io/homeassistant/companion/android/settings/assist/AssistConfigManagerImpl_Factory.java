/*
 * Creates AssistConfigManagerImpl instances for Dagger from a Context and a PrefsRepository. The
 * graph calls create once with the two providers and then calls get on each request. get resolves
 * both providers and passes the values to newInstance, which is the only place the constructor is
 * called. newInstance can also be called directly when the Context and repository are already in
 * hand.
 */
package io.homeassistant.companion.android.settings.assist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

public final class AssistConfigManagerImpl_Factory implements Factory<AssistConfigManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private AssistConfigManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public AssistConfigManagerImpl get() {
    // Both providers are asked again on every call, in constructor order, so a new manager is
    // built each time whatever the providers return.
    return newInstance(contextProvider.get(), prefsRepositoryProvider.get());
  }

  public static AssistConfigManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new AssistConfigManagerImpl_Factory(contextProvider, prefsRepositoryProvider);
  }

  public static AssistConfigManagerImpl newInstance(Context context,
      PrefsRepository prefsRepository) {
    return new AssistConfigManagerImpl(context, prefsRepository);
  }
}
