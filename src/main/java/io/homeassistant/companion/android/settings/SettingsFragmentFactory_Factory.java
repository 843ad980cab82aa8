/*
 * Supplies SettingsFragmentFactory instances for Dagger. create stores Providers for a
 * SettingsPresenter, a LanguagesProvider and a DefaultAssistantManager. get reads each one once,
 * in that order, and hands the three values to newInstance, which calls the constructor with the
 * same argument order.
 */
package io.homeassistant.companion.android.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager;
import io.homeassistant.companion.android.settings.language.LanguagesProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragmentFactory_Factory implements Factory<SettingsFragmentFactory> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  // Holds a Provider of LanguagesProvider; the field name omits the usual Provider suffix, so
  // languagesProvider.get() yields a LanguagesProvider, not another Provider.
  private final Provider<LanguagesProvider> languagesProvider;

  private final Provider<DefaultAssistantManager> defaultAssistantManagerProvider;

  private SettingsFragmentFactory_Factory(Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<LanguagesProvider> languagesProvider,
      Provider<DefaultAssistantManager> defaultAssistantManagerProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.languagesProvider = languagesProvider;
    this.defaultAssistantManagerProvider = defaultAssistantManagerProvider;
  }

  @Override
  public SettingsFragmentFactory get() {
    // Nothing is cached here, so each get builds a new SettingsFragmentFactory from whatever its
    // Providers return.
    return newInstance(settingsPresenterProvider.get(), languagesProvider.get(), defaultAssistantManagerProvider.get());
  }

  public static SettingsFragmentFactory_Factory create(
      Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<LanguagesProvider> languagesProvider,
      Provider<DefaultAssistantManager> defaultAssistantManagerProvider) {
    return new SettingsFragmentFactory_Factory(settingsPresenterProvider, languagesProvider, defaultAssistantManagerProvider);
  }

  public static SettingsFragmentFactory newInstance(SettingsPresenter settingsPresenter,
      LanguagesProvider languagesProvider,
      DefaultAssistantManager defaultAssistantManager) {
    return new SettingsFragmentFactory(settingsPresenter, languagesProvider, defaultAssistantManager);
  }
}
