/*
 * Fills the injected fields of an AuthenticationFragment. injectMembers takes one value from each
 * provider and assigns nightModeManager first, then keyChainRepository, directly on the instance.
 * The static inject methods can also set either field on its own, and they write the value without
 * any null check.
 */
package io.homeassistant.companion.android.onboarding.authentication;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository;
import io.homeassistant.companion.android.common.data.keychain.NamedKeyChain;
import io.homeassistant.companion.android.themes.NightModeManager;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<NightModeManager> nightModeManagerProvider;

  private final Provider<KeyChainRepository> keyChainRepositoryProvider;

  private AuthenticationFragment_MembersInjector(Provider<NightModeManager> nightModeManagerProvider,
      Provider<KeyChainRepository> keyChainRepositoryProvider) {
    this.nightModeManagerProvider = nightModeManagerProvider;
    this.keyChainRepositoryProvider = keyChainRepositoryProvider;
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    injectNightModeManager(instance, nightModeManagerProvider.get());
    // Each call asks the providers again, so injecting two fragments fetches two values from each
    // provider.
    injectKeyChainRepository(instance, keyChainRepositoryProvider.get());
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<NightModeManager> nightModeManagerProvider,
      Provider<KeyChainRepository> keyChainRepositoryProvider) {
    return new AuthenticationFragment_MembersInjector(nightModeManagerProvider, keyChainRepositoryProvider);
  }

  public static void injectNightModeManager(AuthenticationFragment instance,
      NightModeManager nightModeManager) {
    instance.nightModeManager = nightModeManager;
  }

  /**
   * The NamedKeyChain qualifier selects which KeyChainRepository binding is injected into this
   * field.
   */
  @NamedKeyChain
  public static void injectKeyChainRepository(AuthenticationFragment instance,
      KeyChainRepository keyChainRepository) {
    instance.keyChainRepository = keyChainRepository;
  }
}
