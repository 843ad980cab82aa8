/*
 * Dagger factory for LinkViewModel. create() only stores the two providers, so nothing is resolved
 * until get() runs. get() then takes a LinkHandler and a ServerChooserItemsUseCase from the
 * providers and passes them through newInstance to the constructor.
 */
package io.homeassistant.companion.android.launch.link;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.settings.server.ServerChooserItemsUseCase;

public final class LinkViewModel_Factory implements Factory<LinkViewModel> {
  private final Provider<LinkHandler> linkHandlerProvider;

  private final Provider<ServerChooserItemsUseCase> serverChooserItemsUseCaseProvider;

  private LinkViewModel_Factory(Provider<LinkHandler> linkHandlerProvider,
      Provider<ServerChooserItemsUseCase> serverChooserItemsUseCaseProvider) {
    this.linkHandlerProvider = linkHandlerProvider;
    this.serverChooserItemsUseCaseProvider = serverChooserItemsUseCaseProvider;
  }

  @Override
  public LinkViewModel get() {
    // Each call returns a new view model, and both providers are asked again. The argument order
    // must match the LinkViewModel constructor.
    return newInstance(linkHandlerProvider.get(), serverChooserItemsUseCaseProvider.get());
  }

  public static LinkViewModel_Factory create(Provider<LinkHandler> linkHandlerProvider,
      Provider<ServerChooserItemsUseCase> serverChooserItemsUseCaseProvider) {
    return new LinkViewModel_Factory(linkHandlerProvider, serverChooserItemsUseCaseProvider);
  }

  /**
   * Builds the view model without providers, for callers that already hold both dependencies.
   */
  public static LinkViewModel newInstance(LinkHandler linkHandler,
      ServerChooserItemsUseCase serverChooserItemsUseCase) {
    return new LinkViewModel(linkHandler, serverChooserItemsUseCase);
  }
}
