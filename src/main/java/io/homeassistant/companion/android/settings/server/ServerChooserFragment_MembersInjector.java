/*
 * Fills an existing ServerChooserFragment's fields instead of constructing it. create captures two
 * providers. injectMembers reads each provider once and assigns the values through the static
 * setters, which can also be called directly with ready values.
 */
package io.homeassistant.companion.android.settings.server;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerChooserFragment_MembersInjector implements MembersInjector<ServerChooserFragment> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ServerChooserItemsUseCase> serverChooserItemsProvider;

  private ServerChooserFragment_MembersInjector(Provider<ServerManager> serverManagerProvider,
      Provider<ServerChooserItemsUseCase> serverChooserItemsProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.serverChooserItemsProvider = serverChooserItemsProvider;
  }

  @Override
  public void injectMembers(ServerChooserFragment instance) {
    // The server manager is set before the chooser items. Neither setter reads the other field, so
    // the order only matters for provider side effects.
    injectServerManager(instance, serverManagerProvider.get());
    injectServerChooserItems(instance, serverChooserItemsProvider.get());
  }

  public static MembersInjector<ServerChooserFragment> create(
      Provider<ServerManager> serverManagerProvider,
      Provider<ServerChooserItemsUseCase> serverChooserItemsProvider) {
    return new ServerChooserFragment_MembersInjector(serverManagerProvider, serverChooserItemsProvider);
  }

  public static void injectServerManager(ServerChooserFragment instance,
      ServerManager serverManager) {
    // A direct field write, so serverManager must not be private in ServerChooserFragment.
    instance.serverManager = serverManager;
  }

  public static void injectServerChooserItems(ServerChooserFragment instance,
      ServerChooserItemsUseCase serverChooserItems) {
    // Overwrites any earlier value. Calling injectMembers twice replaces both fields with fresh
    // provider results.
    instance.serverChooserItems = serverChooserItems;
  }
}
