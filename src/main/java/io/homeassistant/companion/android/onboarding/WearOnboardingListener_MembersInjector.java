/*
 * Fills the single serverManager field of an existing WearOnboardingListener from one stored
 * provider. injectMembers resolves that provider at call time and delegates to the static setter.
 */
package io.homeassistant.companion.android.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class WearOnboardingListener_MembersInjector implements MembersInjector<WearOnboardingListener> {
  private final Provider<ServerManager> serverManagerProvider;

  private WearOnboardingListener_MembersInjector(
      Provider<ServerManager> serverManagerProvider) {
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public void injectMembers(WearOnboardingListener instance) {
    injectServerManager(instance, serverManagerProvider.get());
  }

  public static MembersInjector<WearOnboardingListener> create(
      Provider<ServerManager> serverManagerProvider) {
    return new WearOnboardingListener_MembersInjector(serverManagerProvider);
  }

  /**
   * Writes the field directly with no null check, replacing any earlier value.
   */
  public static void injectServerManager(WearOnboardingListener instance,
      ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
