/*
 * Creates SettingViewModel instances for Dagger from a SettingsDao Provider and an Application
 * Provider. get reads both Providers on each call and passes the results to newInstance, which
 * calls the two-argument constructor.
 */
package io.homeassistant.companion.android.settings;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.settings.SettingsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<Application> applicationProvider;

  private SettingViewModel_Factory(Provider<SettingsDao> settingsDaoProvider,
      Provider<Application> applicationProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingViewModel get() {
    // The DAO comes first and the application second, matching newInstance; nothing is cached, so
    // every call builds a new view model.
    return newInstance(settingsDaoProvider.get(), applicationProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<SettingsDao> settingsDaoProvider,
      Provider<Application> applicationProvider) {
    return new SettingViewModel_Factory(settingsDaoProvider, applicationProvider);
  }

  public static SettingViewModel newInstance(SettingsDao settingsDao, Application application) {
    return new SettingViewModel(settingsDao, application);
  }
}
