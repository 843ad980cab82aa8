/*
 * Supplies AssistSettingsViewModel to Dagger, built from a DefaultAssistantManager and an
 * AssistConfigManager. create stores the two providers. get resolves both providers on every call
 * and hands them to newInstance, which runs the constructor. Nothing is cached here, so each get
 * returns a new view model.
 */
package io.homeassistant.companion.android.settings.assist;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssistSettingsViewModel_Factory implements Factory<AssistSettingsViewModel> {
  private final Provider<DefaultAssistantManager> defaultAssistantManagerProvider;

  private final Provider<AssistConfigManager> assistConfigManagerProvider;

  private AssistSettingsViewModel_Factory(
      Provider<DefaultAssistantManager> defaultAssistantManagerProvider,
      Provider<AssistConfigManager> assistConfigManagerProvider) {
    this.defaultAssistantManagerProvider = defaultAssistantManagerProvider;
    this.assistConfigManagerProvider = assistConfigManagerProvider;
  }

  @Override
  public AssistSettingsViewModel get() {
    // Dependencies are fetched in constructor order, assistant manager first and config manager
    // second; swapping the providers passed to create would not compile because their types
    // differ.
    return newInstance(defaultAssistantManagerProvider.get(), assistConfigManagerProvider.get());
  }

  public static AssistSettingsViewModel_Factory create(
      Provider<DefaultAssistantManager> defaultAssistantManagerProvider,
      Provider<AssistConfigManager> assistConfigManagerProvider) {
    return new AssistSettingsViewModel_Factory(defaultAssistantManagerProvider, assistConfigManagerProvider);
  }

  public static AssistSettingsViewModel newInstance(
      DefaultAssistantManager defaultAssistantManager, AssistConfigManager assistConfigManager) {
    return new AssistSettingsViewModel(defaultAssistantManager, assistConfigManager);
  }
}
