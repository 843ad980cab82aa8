/*
 * Supplies ManageShortcutsViewModel instances to the injection graph. create captures four
 * providers: one for the server manager, one for the HaShortcutManager, one for the
 * entities-for-display manager and one for the Application. get then draws one value from each and
 * hands them to newInstance, which calls the constructor directly. newInstance can also be used
 * alone when the four dependencies are already at hand.
 */
package io.homeassistant.companion.android.settings.shortcuts.legacy;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager;

public final class ManageShortcutsViewModel_Factory implements Factory<ManageShortcutsViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<HaShortcutManager> shortcutManagerProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private so callers go through create, and the fields are final, so a factory stays fixed to
   * the providers it was given.
   */
  private ManageShortcutsViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<HaShortcutManager> shortcutManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<Application> applicationProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageShortcutsViewModel get() {
    // Providers are queried in constructor order, server manager first and Application last, and a
    // fresh view model is built per call.
    return newInstance(serverManagerProvider.get(), shortcutManagerProvider.get(), entitiesForDisplayManagerProvider.get(), applicationProvider.get());
  }

  public static ManageShortcutsViewModel_Factory create(
      Provider<ServerManager> serverManagerProvider,
      Provider<HaShortcutManager> shortcutManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<Application> applicationProvider) {
    return new ManageShortcutsViewModel_Factory(serverManagerProvider, shortcutManagerProvider, entitiesForDisplayManagerProvider, applicationProvider);
  }

  public static ManageShortcutsViewModel newInstance(ServerManager serverManager,
      HaShortcutManager shortcutManager, EntitiesForDisplayManager entitiesForDisplayManager,
      Application application) {
    return new ManageShortcutsViewModel(serverManager, shortcutManager, entitiesForDisplayManager, application);
  }
}
