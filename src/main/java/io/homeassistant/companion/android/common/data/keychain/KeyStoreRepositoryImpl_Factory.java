/*
 * Supplies KeyStoreRepositoryImpl objects, which need no dependencies, so create always returns
 * the one shared factory held by InstanceHolder while get still builds a new repository per call.
 */
package io.homeassistant.companion.android.common.data.keychain;

import dagger.internal.Factory;

public final class KeyStoreRepositoryImpl_Factory implements Factory<KeyStoreRepositoryImpl> {
  @Override
  public KeyStoreRepositoryImpl get() {
    return newInstance();
  }

  public static KeyStoreRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStoreRepositoryImpl newInstance() {
    return new KeyStoreRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final KeyStoreRepositoryImpl_Factory INSTANCE = new KeyStoreRepositoryImpl_Factory();
  }
}
