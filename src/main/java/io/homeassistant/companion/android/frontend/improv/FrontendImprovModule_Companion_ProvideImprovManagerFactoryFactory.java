/*
 * Wraps FrontendImprovModule's companion method provideImprovManagerFactory so Dagger can obtain
 * an ImprovManagerFactory from a Context. get() resolves the Context, then delegates to the static
 * method.
 */
package io.homeassistant.companion.android.frontend.improv;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FrontendImprovModule_Companion_ProvideImprovManagerFactoryFactory implements Factory<ImprovManagerFactory> {
  private final Provider<Context> contextProvider;

  private FrontendImprovModule_Companion_ProvideImprovManagerFactoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImprovManagerFactory get() {
    return provideImprovManagerFactory(contextProvider.get());
  }

  public static FrontendImprovModule_Companion_ProvideImprovManagerFactoryFactory create(
      Provider<Context> contextProvider) {
    return new FrontendImprovModule_Companion_ProvideImprovManagerFactoryFactory(contextProvider);
  }

  public static ImprovManagerFactory provideImprovManagerFactory(Context context) {
    // A null from the module method becomes a NullPointerException here, rather than being
    // injected into ImprovRepositoryImpl or any other consumer.
    return Preconditions.checkNotNullFromProvides(FrontendImprovModule.Companion.provideImprovManagerFactory(context));
  }
}
