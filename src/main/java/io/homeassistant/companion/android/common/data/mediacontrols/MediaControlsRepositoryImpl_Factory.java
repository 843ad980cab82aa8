/*
 * Supplies MediaControlsRepositoryImpl objects backed by a MediaControlsDao. create keeps the DAO
 * provider; each get call resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package io.homeassistant.companion.android.common.data.mediacontrols;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.mediacontrol.MediaControlsDao;

public final class MediaControlsRepositoryImpl_Factory implements Factory<MediaControlsRepositoryImpl> {
  private final Provider<MediaControlsDao> daoProvider;

  private MediaControlsRepositoryImpl_Factory(Provider<MediaControlsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MediaControlsRepositoryImpl get() {
    // The DAO is fetched anew on each call, so this factory holds no instance of its own.
    return newInstance(daoProvider.get());
  }

  public static MediaControlsRepositoryImpl_Factory create(Provider<MediaControlsDao> daoProvider) {
    return new MediaControlsRepositoryImpl_Factory(daoProvider);
  }

  public static MediaControlsRepositoryImpl newInstance(MediaControlsDao dao) {
    return new MediaControlsRepositoryImpl(dao);
  }
}
