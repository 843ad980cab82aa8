/*
 * Creates IconDialogCompat instances for Dagger, each built from an AssetManager taken from the
 * stored provider at get() time.
 */
package io.homeassistant.companion.android.database;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IconDialogCompat_Factory implements Factory<IconDialogCompat> {
  private final Provider<AssetManager> assetsProvider;

  private IconDialogCompat_Factory(Provider<AssetManager> assetsProvider) {
    this.assetsProvider = assetsProvider;
  }

  @Override
  public IconDialogCompat get() {
    // Every call builds a new IconDialogCompat, and no instance is reused.
    return newInstance(assetsProvider.get());
  }

  public static IconDialogCompat_Factory create(Provider<AssetManager> assetsProvider) {
    return new IconDialogCompat_Factory(assetsProvider);
  }

  public static IconDialogCompat newInstance(AssetManager assets) {
    // Static, so callers that already have an AssetManager can build one directly.
    return new IconDialogCompat(assets);
  }
}
