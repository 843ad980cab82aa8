/*
 * Fills the dependency fields of an existing AssistActivity. injectMembers pulls one value from
 * each supplier and assigns the permission mediator through the base activity's injector before
 * setting the audio strategy factory, so base-class fields are in place first. create is the only
 * way to obtain an injector, since the constructor is private.
 */
package io.homeassistant.companion.android.assist;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

public final class AssistActivity_MembersInjector implements MembersInjector<AssistActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<AssistAudioStrategyFactory> audioStrategyFactoryProvider;

  private AssistActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<AssistAudioStrategyFactory> audioStrategyFactoryProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.audioStrategyFactoryProvider = audioStrategyFactoryProvider;
  }

  @Override
  public void injectMembers(AssistActivity instance) {
    // get is called again on every injection, so whether two activities share a mediator depends
    // on how the supplier is bound.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectAudioStrategyFactory(instance, audioStrategyFactoryProvider.get());
  }

  public static MembersInjector<AssistActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<AssistAudioStrategyFactory> audioStrategyFactoryProvider) {
    return new AssistActivity_MembersInjector(permissionRequestMediatorProvider, audioStrategyFactoryProvider);
  }

  /**
   * Writes the field directly, so audioStrategyFactory must stay visible within this package.
   */
  public static void injectAudioStrategyFactory(AssistActivity instance,
      AssistAudioStrategyFactory audioStrategyFactory) {
    instance.audioStrategyFactory = audioStrategyFactory;
  }
}
