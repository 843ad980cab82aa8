/*
 * Supplies a LaunchView to dependency injection. get takes a Context from the provider and passes
 * it to LaunchModule.Companion.launchView.
 */
package io.homeassistant.companion.android.launch;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LaunchModule_Companion_LaunchViewFactory implements Factory<LaunchView> {
  private final Provider<Context> contextProvider;

  private LaunchModule_Companion_LaunchViewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LaunchView get() {
    return launchView(contextProvider.get());
  }

  public static LaunchModule_Companion_LaunchViewFactory create(
      Provider<Context> contextProvider) {
    return new LaunchModule_Companion_LaunchViewFactory(contextProvider);
  }

  public static LaunchView launchView(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(LaunchModule.Companion.launchView(context));
  }
}
