/*
 * Builds LanguagesProvider instances, each wrapping a LanguagesManager taken from the Provider
 * that create stores. get() asks that provider on every call and passes the result to newInstance.
 * Each LanguagesProvider therefore gets whatever manager the provider yields at that moment.
 */
package io.homeassistant.companion.android.settings.language;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguagesProvider_Factory implements Factory<LanguagesProvider> {
  private final Provider<LanguagesManager> langManagerProvider;

  private LanguagesProvider_Factory(Provider<LanguagesManager> langManagerProvider) {
    this.langManagerProvider = langManagerProvider;
  }

  @Override
  public LanguagesProvider get() {
    return newInstance(langManagerProvider.get());
  }

  public static LanguagesProvider_Factory create(
      Provider<LanguagesManager> langManagerProvider) {
    return new LanguagesProvider_Factory(langManagerProvider);
  }

  public static LanguagesProvider newInstance(LanguagesManager langManager) {
    return new LanguagesProvider(langManager);
  }
}
