/*
 * Builds ImprovRepositoryImpl from a PermissionChecker and an ImprovManagerFactory; the latter is
 * the type this package's module factory produces from a Context. create stores both providers,
 * and get() resolves them in constructor order and delegates to newInstance.
 */
package io.homeassistant.companion.android.frontend.improv;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.PermissionChecker;

public final class ImprovRepositoryImpl_Factory implements Factory<ImprovRepositoryImpl> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ImprovManagerFactory> improvManagerFactoryProvider;

  private ImprovRepositoryImpl_Factory(Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ImprovManagerFactory> improvManagerFactoryProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.improvManagerFactoryProvider = improvManagerFactoryProvider;
  }

  @Override
  public ImprovRepositoryImpl get() {
    // Both providers are asked on every call. The repository receives whatever objects they
    // return, and this factory caches nothing.
    return newInstance(permissionCheckerProvider.get(), improvManagerFactoryProvider.get());
  }

  public static ImprovRepositoryImpl_Factory create(
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ImprovManagerFactory> improvManagerFactoryProvider) {
    return new ImprovRepositoryImpl_Factory(permissionCheckerProvider, improvManagerFactoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without providers.
   */
  public static ImprovRepositoryImpl newInstance(PermissionChecker permissionChecker,
      ImprovManagerFactory improvManagerFactory) {
    return new ImprovRepositoryImpl(permissionChecker, improvManagerFactory);
  }
}
