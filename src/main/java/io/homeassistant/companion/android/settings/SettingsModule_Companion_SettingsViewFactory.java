/*
 * Supplies SettingsView objects for dependency injection: get() fetches a Context from the stored
 * provider and passes it to the static settingsView, which delegates to
 * SettingsModule.Companion.settingsView.
 */
package io.homeassistant.companion.android.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_Companion_SettingsViewFactory implements Factory<SettingsView> {
  private final Provider<Context> contextProvider;

  public SettingsModule_Companion_SettingsViewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsView get() {
    // Each call asks the provider again and builds a new view, with no caching here.
    return settingsView(contextProvider.get());
  }

  public static SettingsModule_Companion_SettingsViewFactory create(
      Provider<Context> contextProvider) {
    return new SettingsModule_Companion_SettingsViewFactory(contextProvider);
  }

  public static SettingsView settingsView(Context context) {
    // A null result from the module method throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.settingsView(context));
  }
}
