/*
 * Creates TagReaderViewModel objects by passing a ServerManager and a PrefsRepository, both taken
 * from the stored providers, to the view model's constructor. Each get() builds a new view model
 * and reads both providers again. newInstance lets a caller that already holds both values build
 * one without providers.
 */
package io.homeassistant.companion.android.nfc;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class TagReaderViewModel_Factory implements Factory<TagReaderViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private TagReaderViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public TagReaderViewModel get() {
    // The arguments follow the constructor order: server manager first, then preferences
    // repository. Swapping them would not compile, because their types differ.
    return newInstance(serverManagerProvider.get(), prefsRepositoryProvider.get());
  }

  public static TagReaderViewModel_Factory create(Provider<ServerManager> serverManagerProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new TagReaderViewModel_Factory(serverManagerProvider, prefsRepositoryProvider);
  }

  public static TagReaderViewModel newInstance(ServerManager serverManager,
      PrefsRepository prefsRepository) {
    return new TagReaderViewModel(serverManager, prefsRepository);
  }
}
