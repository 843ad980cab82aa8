/*
 * Adapts LaunchViewModel_Factory to the LaunchViewModelFactory interface, so a LaunchViewModel can
 * be built with a DeepLink supplied at call time while its other dependencies come from the
 * delegate's providers.
 */
package io.homeassistant.companion.android.launch;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LaunchViewModelFactory_Impl implements LaunchViewModelFactory {
  private final LaunchViewModel_Factory delegateFactory;

  LaunchViewModelFactory_Impl(LaunchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LaunchViewModel create(LaunchActivity.DeepLink deepLink) {
    // The deep link passes straight through; delegateFactory.get resolves the remaining providers.
    return delegateFactory.get(deepLink);
  }

  /**
   * Both methods wrap one new instance in an InstanceFactory, which returns that same instance
   * every time; they differ only in the Provider type returned.
   */
  public static Provider<LaunchViewModelFactory> create(LaunchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LaunchViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LaunchViewModelFactory> createFactoryProvider(
      LaunchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LaunchViewModelFactory_Impl(delegateFactory));
  }
}
