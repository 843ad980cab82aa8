/*
 * Provides the NsdManager by resolving a Context and passing it to the companion
 * providesNsdManager method of ServerDiscoveryModule.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery;

import android.content.Context;
import android.net.nsd.NsdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServerDiscoveryModule_Companion_ProvidesNsdManagerFactory implements Factory<NsdManager> {
  private final Provider<Context> contextProvider;

  private ServerDiscoveryModule_Companion_ProvidesNsdManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NsdManager get() {
    return providesNsdManager(contextProvider.get());
  }

  public static ServerDiscoveryModule_Companion_ProvidesNsdManagerFactory create(
      Provider<Context> contextProvider) {
    return new ServerDiscoveryModule_Companion_ProvidesNsdManagerFactory(contextProvider);
  }

  public static NsdManager providesNsdManager(Context context) {
    // A null result from the module method is rejected here with an exception rather than handed
    // on, so dependents such as the searcher factory can assume a non-null NsdManager.
    return Preconditions.checkNotNullFromProvides(ServerDiscoveryModule.Companion.providesNsdManager(context));
  }
}
