/*
 * Factory that produces a CommissioningClient by passing the Context from its provider to
 * MatterPlayServicesModule.provideCommissioningClient. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null return fails at once instead of reaching the
 * classes that are injected with it.
 */
package io.homeassistant.companion.android.matter;

import android.content.Context;

import com.google.android.gms.home.matter.commissioning.CommissioningClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MatterPlayServicesModule_ProvideCommissioningClientFactory implements Factory<CommissioningClient> {
  private final Provider<Context> contextProvider;

  private MatterPlayServicesModule_ProvideCommissioningClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommissioningClient get() {
    // The Context is resolved on each call, and each call goes through the module method again.
    return provideCommissioningClient(contextProvider.get());
  }

  public static MatterPlayServicesModule_ProvideCommissioningClientFactory create(
      Provider<Context> contextProvider) {
    return new MatterPlayServicesModule_ProvideCommissioningClientFactory(contextProvider);
  }

  /**
   * Static route for callers that already hold a Context. It applies the same null check as get().
   */
  public static CommissioningClient provideCommissioningClient(Context context) {
    return Preconditions.checkNotNullFromProvides(MatterPlayServicesModule.INSTANCE.provideCommissioningClient(context));
  }
}
