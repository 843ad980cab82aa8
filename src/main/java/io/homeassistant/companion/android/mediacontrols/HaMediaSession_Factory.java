/*
 * Supplies every HaMediaSession dependency except the per-entity MediaControlsEntityConfig, which
 * the caller passes in. get(config) reads the context, the entities manager, the server manager
 * and the clock from their providers. It then passes them, together with the config, to the
 * HaMediaSession constructor in a fixed order. The class implements no Dagger interface itself;
 * HaMediaSession_Factory_Impl wraps it to expose HaMediaSession.Factory.
 */
package io.homeassistant.companion.android.mediacontrols;

import android.content.Context;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsEntityConfig;
import io.homeassistant.companion.android.common.data.servers.ServerManager;

import kotlin.time.Clock;

public final class HaMediaSession_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * This is kotlin.time.Clock, and each session it builds is given the clock from this provider.
   */
  private final Provider<Clock> clockProvider;

  private HaMediaSession_Factory(Provider<Context> contextProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<ServerManager> serverManagerProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The config is the only input that changes per call. All four providers are asked again on
   * every call, so whether two sessions share these objects depends on how the providers are
   * scoped.
   */
  public HaMediaSession get(MediaControlsEntityConfig config) {
    return newInstance(contextProvider.get(), config, entitiesForDisplayManagerProvider.get(), serverManagerProvider.get(), clockProvider.get());
  }

  public static HaMediaSession_Factory create(Provider<Context> contextProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider,
      Provider<ServerManager> serverManagerProvider, Provider<Clock> clockProvider) {
    return new HaMediaSession_Factory(contextProvider, entitiesForDisplayManagerProvider, serverManagerProvider, clockProvider);
  }

  public static HaMediaSession newInstance(Context context, MediaControlsEntityConfig config,
      EntitiesForDisplayManager entitiesForDisplayManager, ServerManager serverManager,
      Clock clock) {
    // The arguments must follow the HaMediaSession constructor order: context, config, entities
    // manager, server manager, clock.
    return new HaMediaSession(context, config, entitiesForDisplayManager, serverManager, clock);
  }
}
