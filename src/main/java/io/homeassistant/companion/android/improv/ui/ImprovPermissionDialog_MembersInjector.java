/*
 * Fills the two dependency fields of an ImprovPermissionDialog. create stores one provider per
 * dependency, and injectMembers asks each provider for a value at injection time. It passes each
 * value to the matching static setter, which writes the field directly, so those fields must be
 * visible from this package. The setters can also be called alone to set a single field.
 */
package io.homeassistant.companion.android.improv.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.improv.ImprovRepository;

public final class ImprovPermissionDialog_MembersInjector implements MembersInjector<ImprovPermissionDialog> {
  private final Provider<ImprovRepository> improvRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private ImprovPermissionDialog_MembersInjector(
      Provider<ImprovRepository> improvRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.improvRepositoryProvider = improvRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public void injectMembers(ImprovPermissionDialog instance) {
    // The providers are read on each call rather than at construction, so the dialog gets whatever
    // they return at this moment, repository first and preferences second.
    injectImprovRepository(instance, improvRepositoryProvider.get());
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
  }

  public static MembersInjector<ImprovPermissionDialog> create(
      Provider<ImprovRepository> improvRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new ImprovPermissionDialog_MembersInjector(improvRepositoryProvider, prefsRepositoryProvider);
  }

  public static void injectImprovRepository(ImprovPermissionDialog instance,
      ImprovRepository improvRepository) {
    instance.improvRepository = improvRepository;
  }

  public static void injectPrefsRepository(ImprovPermissionDialog instance,
      PrefsRepository prefsRepository) {
    instance.prefsRepository = prefsRepository;
  }
}
