/*
 * Produces a PermissionChecker on each get() by resolving a Context and delegating to
 * UtilModule.INSTANCE.providePermissionChecker. Nothing is reused between calls.
 */
package io.homeassistant.companion.android.common.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  private final Provider<Context> contextProvider;

  private UtilModule_ProvidePermissionCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionChecker get() {
    return providePermissionChecker(contextProvider.get());
  }

  public static UtilModule_ProvidePermissionCheckerFactory create(
      Provider<Context> contextProvider) {
    return new UtilModule_ProvidePermissionCheckerFactory(contextProvider);
  }

  public static PermissionChecker providePermissionChecker(Context context) {
    // The returned checker is passed through a null check, which throws rather than returning
    // null.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.providePermissionChecker(context));
  }
}
