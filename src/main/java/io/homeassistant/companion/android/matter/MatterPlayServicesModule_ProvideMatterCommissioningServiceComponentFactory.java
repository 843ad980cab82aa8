/*
 * Factory that produces the ComponentName for the Matter commissioning service from the Context
 * its provider returns. It delegates to MatterPlayServicesModule and rejects a null result through
 * Preconditions.checkNotNullFromProvides. MatterManagerImpl_Factory takes a ComponentName provider
 * of this type.
 */
package io.homeassistant.companion.android.matter;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MatterPlayServicesModule_ProvideMatterCommissioningServiceComponentFactory implements Factory<ComponentName> {
  private final Provider<Context> contextProvider;

  private MatterPlayServicesModule_ProvideMatterCommissioningServiceComponentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComponentName get() {
    // Asks the module on every call, so whether the value is shared depends on how the provider
    // wrapping this factory is scoped.
    return provideMatterCommissioningServiceComponent(contextProvider.get());
  }

  public static MatterPlayServicesModule_ProvideMatterCommissioningServiceComponentFactory create(
      Provider<Context> contextProvider) {
    return new MatterPlayServicesModule_ProvideMatterCommissioningServiceComponentFactory(contextProvider);
  }

  public static ComponentName provideMatterCommissioningServiceComponent(Context context) {
    return Preconditions.checkNotNullFromProvides(MatterPlayServicesModule.INSTANCE.provideMatterCommissioningServiceComponent(context));
  }
}
