/*
 * Dagger factory for MatterManagerImpl. It combines a ServerManager, an automotive flag, a Play
 * services CommissioningClient and the ComponentName of the commissioning service. Each get()
 * resolves all four providers again and builds a new instance through newInstance. create() only
 * stores the providers.
 */
package io.homeassistant.companion.android.matter;

import android.content.ComponentName;

import com.google.android.gms.home.matter.commissioning.CommissioningClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class MatterManagerImpl_Factory implements Factory<MatterManagerImpl> {
  private final Provider<ServerManager> serverManagerProvider;

  /**
   * The flag arrives as a boxed Boolean. get() unboxes it when passing it to newInstance, so a
   * null from this provider would throw NullPointerException.
   */
  private final Provider<Boolean> isAutomotiveProvider;

  private final Provider<CommissioningClient> commissioningClientProvider;

  private final Provider<ComponentName> commissioningServiceComponentProvider;

  private MatterManagerImpl_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<Boolean> isAutomotiveProvider,
      Provider<CommissioningClient> commissioningClientProvider,
      Provider<ComponentName> commissioningServiceComponentProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.isAutomotiveProvider = isAutomotiveProvider;
    this.commissioningClientProvider = commissioningClientProvider;
    this.commissioningServiceComponentProvider = commissioningServiceComponentProvider;
  }

  @Override
  public MatterManagerImpl get() {
    // Arguments follow constructor order: server manager, automotive flag, commissioning client,
    // component name. If a provider throws, the later providers are never asked.
    return newInstance(serverManagerProvider.get(), isAutomotiveProvider.get(), commissioningClientProvider.get(), commissioningServiceComponentProvider.get());
  }

  public static MatterManagerImpl_Factory create(Provider<ServerManager> serverManagerProvider,
      Provider<Boolean> isAutomotiveProvider,
      Provider<CommissioningClient> commissioningClientProvider,
      Provider<ComponentName> commissioningServiceComponentProvider) {
    return new MatterManagerImpl_Factory(serverManagerProvider, isAutomotiveProvider, commissioningClientProvider, commissioningServiceComponentProvider);
  }

  /**
   * Takes the plain boolean form of the flag. Callers that already hold all four dependencies can
   * use it without providers.
   */
  public static MatterManagerImpl newInstance(ServerManager serverManager,
      boolean isAutomotive, CommissioningClient commissioningClient,
      ComponentName commissioningServiceComponent) {
    return new MatterManagerImpl(serverManager, isAutomotive, commissioningClient, commissioningServiceComponent);
  }
}
