/*
 * Builds NameYourDeviceViewModel instances for Dagger by holding one Provider per constructor
 * dependency and pulling a value from each whenever get is called. Callers obtain the factory
 * through create, which only stores the five providers, so no dependency is resolved until get
 * runs. get then delegates to newInstance, which calls the view model constructor directly. The
 * argument order in get, create and newInstance must therefore match the constructor's parameter
 * order.
 */
package io.homeassistant.companion.android.onboarding.nameyourdevice;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.authentication.ServerRegistrationRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.util.AppVersion;
import io.homeassistant.companion.android.common.util.MessagingTokenProvider;

public final class NameYourDeviceViewModel_Factory implements Factory<NameYourDeviceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ServerRegistrationRepository> serverRegistrationRepositoryProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<MessagingTokenProvider> messagingTokenProvider;

  /**
   * Private so that instances come only from create; the providers are stored exactly as given,
   * with no null check here.
   */
  private NameYourDeviceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ServerRegistrationRepository> serverRegistrationRepositoryProvider,
      Provider<AppVersion> appVersionProvider,
      Provider<MessagingTokenProvider> messagingTokenProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.serverRegistrationRepositoryProvider = serverRegistrationRepositoryProvider;
    this.appVersionProvider = appVersionProvider;
    this.messagingTokenProvider = messagingTokenProvider;
  }

  @Override
  public NameYourDeviceViewModel get() {
    // Each provider is queried again on every call and newInstance always calls new, so each get
    // yields a fresh view model; whether its dependencies are shared depends on how their
    // providers are bound, not on this factory.
    return newInstance(savedStateHandleProvider.get(), serverManagerProvider.get(), serverRegistrationRepositoryProvider.get(), appVersionProvider.get(), messagingTokenProvider.get());
  }

  public static NameYourDeviceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ServerRegistrationRepository> serverRegistrationRepositoryProvider,
      Provider<AppVersion> appVersionProvider,
      Provider<MessagingTokenProvider> messagingTokenProvider) {
    return new NameYourDeviceViewModel_Factory(savedStateHandleProvider, serverManagerProvider, serverRegistrationRepositoryProvider, appVersionProvider, messagingTokenProvider);
  }

  /**
   * Static so that code already holding resolved dependencies can build the view model without any
   * providers.
   */
  public static NameYourDeviceViewModel newInstance(SavedStateHandle savedStateHandle,
      ServerManager serverManager,
      ServerRegistrationRepository serverRegistrationRepository, AppVersion appVersion,
      MessagingTokenProvider messagingTokenProvider) {
    return new NameYourDeviceViewModel(savedStateHandle, serverManager, serverRegistrationRepository, appVersion, messagingTokenProvider);
  }
}
