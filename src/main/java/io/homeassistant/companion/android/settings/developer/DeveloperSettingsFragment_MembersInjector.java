/*
 * Performs field injection on a DeveloperSettingsFragment, whose presenter is set after the
 * fragment exists rather than through its constructor. create stores the presenter provider, and
 * injectMembers resolves it and assigns the result through injectPresenter.
 */
package io.homeassistant.companion.android.settings.developer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeveloperSettingsFragment_MembersInjector implements MembersInjector<DeveloperSettingsFragment> {
  private final Provider<DeveloperSettingsPresenter> presenterProvider;

  private DeveloperSettingsFragment_MembersInjector(
      Provider<DeveloperSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeveloperSettingsFragment instance) {
    // The provider is asked on each injection, so every injected fragment gets whatever presenter
    // the provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DeveloperSettingsFragment> create(
      Provider<DeveloperSettingsPresenter> presenterProvider) {
    return new DeveloperSettingsFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(DeveloperSettingsFragment instance,
      DeveloperSettingsPresenter presenter) {
    // This writes straight to the field, so presenter must stay visible to this package and not
    // private.
    instance.presenter = presenter;
  }
}
