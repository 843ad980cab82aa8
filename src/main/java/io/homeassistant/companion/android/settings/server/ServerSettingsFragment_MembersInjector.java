/*
 * Fills the presenter field of an existing ServerSettingsFragment. create captures the presenter
 * provider, and injectMembers reads it once per call and assigns the result.
 */
package io.homeassistant.companion.android.settings.server;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerSettingsFragment_MembersInjector implements MembersInjector<ServerSettingsFragment> {
  private final Provider<ServerSettingsPresenter> presenterProvider;

  private ServerSettingsFragment_MembersInjector(
      Provider<ServerSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ServerSettingsFragment instance) {
    // Each call takes a new value from the provider, so re-injecting may replace the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ServerSettingsFragment> create(
      Provider<ServerSettingsPresenter> presenterProvider) {
    return new ServerSettingsFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(ServerSettingsFragment instance,
      ServerSettingsPresenter presenter) {
    // A direct field write, so presenter must not be private in ServerSettingsFragment.
    instance.presenter = presenter;
  }
}
