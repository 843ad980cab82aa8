/*
 * Builds AssistShortcutViewModel instances: the factory holds providers for ServerManager and
 * Application, and each get pulls one value from each provider and passes both to the view model
 * constructor through newInstance.
 */
package io.homeassistant.companion.android.widgets.assist;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.servers.ServerManager;

public final class AssistShortcutViewModel_Factory implements Factory<AssistShortcutViewModel> {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private, so instances come only from create.
   */
  private AssistShortcutViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<Application> applicationProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssistShortcutViewModel get() {
    return newInstance(serverManagerProvider.get(), applicationProvider.get());
  }

  public static AssistShortcutViewModel_Factory create(
      Provider<ServerManager> serverManagerProvider, Provider<Application> applicationProvider) {
    return new AssistShortcutViewModel_Factory(serverManagerProvider, applicationProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, bypassing the providers; get
   * also routes through here, so construction happens in one place.
   */
  public static AssistShortcutViewModel newInstance(ServerManager serverManager,
      Application application) {
    return new AssistShortcutViewModel(serverManager, application);
  }
}
