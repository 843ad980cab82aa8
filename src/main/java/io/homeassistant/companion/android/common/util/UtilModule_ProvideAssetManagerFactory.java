/*
 * Builds an AssetManager for Dagger by passing a Context from the injected provider to
 * UtilModule.INSTANCE.provideAssetManager. Instances come only from create(). The static
 * provideAssetManager can be called without a factory.
 */
package io.homeassistant.companion.android.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AssetManager from UtilModule. The context provider is asked again on every get().
 */
public final class UtilModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final Provider<Context> contextProvider;

  private UtilModule_ProvideAssetManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(contextProvider.get());
  }

  public static UtilModule_ProvideAssetManagerFactory create(Provider<Context> contextProvider) {
    return new UtilModule_ProvideAssetManagerFactory(contextProvider);
  }

  public static AssetManager provideAssetManager(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // AssetManager.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideAssetManager(context));
  }
}
