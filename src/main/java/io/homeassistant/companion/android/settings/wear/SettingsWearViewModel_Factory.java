/*
 * Builds SettingsWearViewModel instances for Dagger. create keeps one provider for the repository
 * and one for the Application. Each get call reads both providers and passes the values to
 * newInstance, which calls the view model constructor.
 */
package io.homeassistant.companion.android.settings.wear;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsWearViewModel_Factory implements Factory<SettingsWearViewModel> {
  private final Provider<SettingsWearRepository> settingsWearRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private SettingsWearViewModel_Factory(
      Provider<SettingsWearRepository> settingsWearRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.settingsWearRepositoryProvider = settingsWearRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsWearViewModel get() {
    // A new view model is built on every call. Whether the repository is shared between view
    // models depends on how its provider is scoped.
    return newInstance(settingsWearRepositoryProvider.get(), applicationProvider.get());
  }

  public static SettingsWearViewModel_Factory create(
      Provider<SettingsWearRepository> settingsWearRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SettingsWearViewModel_Factory(settingsWearRepositoryProvider, applicationProvider);
  }

  public static SettingsWearViewModel newInstance(SettingsWearRepository settingsWearRepository,
      Application application) {
    return new SettingsWearViewModel(settingsWearRepository, application);
  }
}
