/*
 * Creates SettingsViewModel instances for Dagger from a single AppLockStateManager Provider.
 * create wraps the Provider, and get passes its current value to newInstance, which calls the
 * constructor.
 */
package io.homeassistant.companion.android.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.applock.AppLockStateManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<AppLockStateManager> appLockStateManagerProvider;

  private SettingsViewModel_Factory(Provider<AppLockStateManager> appLockStateManagerProvider) {
    this.appLockStateManagerProvider = appLockStateManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The Provider is read on every get and nothing is cached, so each call yields a new view
    // model.
    return newInstance(appLockStateManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<AppLockStateManager> appLockStateManagerProvider) {
    return new SettingsViewModel_Factory(appLockStateManagerProvider);
  }

  public static SettingsViewModel newInstance(AppLockStateManager appLockStateManager) {
    return new SettingsViewModel(appLockStateManager);
  }
}
