/*
 * Supplies the AppVersionProvider built by ApplicationModule through Dagger's Factory interface,
 * using one shared, stateless factory instance.
 */
package io.homeassistant.companion.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.util.AppVersionProvider;

public final class ApplicationModule_ProvidesAppVersionProvidersFactory implements Factory<AppVersionProvider> {
  @Override
  public AppVersionProvider get() {
    return providesAppVersionProviders();
  }

  public static ApplicationModule_ProvidesAppVersionProvidersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method on every use and throws if it returns null, so a null provider can
   * never be injected.
   */
  public static AppVersionProvider providesAppVersionProviders() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesAppVersionProviders());
  }

  /**
   * The holder defers creating the single factory until create() first reads it, and class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    static final ApplicationModule_ProvidesAppVersionProvidersFactory INSTANCE = new ApplicationModule_ProvidesAppVersionProvidersFactory();
  }
}
