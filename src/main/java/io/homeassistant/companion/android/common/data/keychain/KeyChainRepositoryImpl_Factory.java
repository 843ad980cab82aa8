/*
 * Supplies KeyChainRepositoryImpl objects to Dagger from an Android Context and a PrefsRepository.
 * create stores the two providers, get resolves them on each call and passes them to newInstance,
 * which calls the constructor directly.
 */
package io.homeassistant.companion.android.common.data.keychain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

public final class KeyChainRepositoryImpl_Factory implements Factory<KeyChainRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private KeyChainRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public KeyChainRepositoryImpl get() {
    // Nothing is cached here: each call constructs a new KeyChainRepositoryImpl from whatever the
    // two providers return at that moment.
    return newInstance(contextProvider.get(), prefsRepositoryProvider.get());
  }

  public static KeyChainRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new KeyChainRepositoryImpl_Factory(contextProvider, prefsRepositoryProvider);
  }

  public static KeyChainRepositoryImpl newInstance(Context context,
      PrefsRepository prefsRepository) {
    return new KeyChainRepositoryImpl(context, prefsRepository);
  }
}
