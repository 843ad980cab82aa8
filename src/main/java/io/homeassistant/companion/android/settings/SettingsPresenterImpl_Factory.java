/*
 * Creates SettingsPresenterImpl instances for Dagger from six dependencies: a ServerManager, a
 * PrefsRepository, a NightModeManager, a LanguagesManager, a SettingsDao and a
 * DefaultAssistantManager. create stores a Provider for each one. get reads every Provider once
 * per call in that fixed order, and newInstance passes the six values by position to the
 * constructor.
 */
package io.homeassistant.companion.android.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.settings.assist.DefaultAssistantManager;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.themes.NightModeManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsPresenterImpl_Factory implements Factory<SettingsPresenterImpl> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<NightModeManager> nightModeManagerProvider;

  // Named to match the langsManager constructor parameter; it supplies the LanguagesManager, which
  // is the fourth argument.
  private final Provider<LanguagesManager> langsManagerProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<DefaultAssistantManager> defaultAssistantManagerProvider;

  // Private, so instances come only from create.
  private SettingsPresenterImpl_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<NightModeManager> nightModeManagerProvider,
      Provider<LanguagesManager> langsManagerProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<DefaultAssistantManager> defaultAssistantManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.nightModeManagerProvider = nightModeManagerProvider;
    this.langsManagerProvider = langsManagerProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.defaultAssistantManagerProvider = defaultAssistantManagerProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    // All six parameter types differ, so a misordered argument is rejected at compile time instead
    // of passing a wrong value. The order of the get calls only fixes the order in which the
    // Providers are asked.
    return newInstance(serverManagerProvider.get(), prefsRepositoryProvider.get(), nightModeManagerProvider.get(), langsManagerProvider.get(), settingsDaoProvider.get(), defaultAssistantManagerProvider.get());
  }

  public static SettingsPresenterImpl_Factory create(
      Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<NightModeManager> nightModeManagerProvider,
      Provider<LanguagesManager> langsManagerProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<DefaultAssistantManager> defaultAssistantManagerProvider) {
    return new SettingsPresenterImpl_Factory(serverManagerProvider, prefsRepositoryProvider, nightModeManagerProvider, langsManagerProvider, settingsDaoProvider, defaultAssistantManagerProvider);
  }

  // Static entry point for building a presenter from values already in hand, bypassing the
  // Providers; it adds no checks before calling the constructor.
  public static SettingsPresenterImpl newInstance(ServerManager serverManager,
      PrefsRepository prefsRepository, NightModeManager nightModeManager,
      LanguagesManager langsManager, SettingsDao settingsDao,
      DefaultAssistantManager defaultAssistantManager) {
    return new SettingsPresenterImpl(serverManager, prefsRepository, nightModeManager, langsManager, settingsDao, defaultAssistantManager);
  }
}
