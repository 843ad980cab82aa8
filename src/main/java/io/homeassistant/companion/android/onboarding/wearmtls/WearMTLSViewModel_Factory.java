/*
 * Builds WearMTLSViewModel instances from a Context provider. create stores the provider, and each
 * get() call asks it for a Context and passes that to the static newInstance, which calls the
 * constructor. Code that already has a Context can call newInstance directly, without a factory.
 */
package io.homeassistant.companion.android.onboarding.wearmtls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WearMTLSViewModel_Factory implements Factory<WearMTLSViewModel> {
  private final Provider<Context> contextProvider;

  private WearMTLSViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WearMTLSViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static WearMTLSViewModel_Factory create(Provider<Context> contextProvider) {
    return new WearMTLSViewModel_Factory(contextProvider);
  }

  public static WearMTLSViewModel newInstance(Context context) {
    return new WearMTLSViewModel(context);
  }
}
