/*
 * Creates OnboardingViewModel instances for dependency injection from a ServerManager provider and
 * an Application provider. get reads both providers each time and passes the values to
 * newInstance, so each call builds a new view model.
 */
package io.homeassistant.companion.android.onboarding;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<Application> appProvider;

  private OnboardingViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<Application> appProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(serverManagerProvider.get(), appProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static OnboardingViewModel_Factory create(Provider<ServerManager> serverManagerProvider,
      Provider<Application> appProvider) {
    return new OnboardingViewModel_Factory(serverManagerProvider, appProvider);
  }

  /**
   * Argument order matches the OnboardingViewModel constructor: the server manager first, then the
   * application.
   */
  public static OnboardingViewModel newInstance(ServerManager serverManager, Application app) {
    return new OnboardingViewModel(serverManager, app);
  }
}
