/*
 * Adapts AssistViewModel_Factory to the AssistViewModel.Factory interface: create(strategy) simply
 * forwards to the delegate's get, so all construction logic stays in the delegate.
 */
package io.homeassistant.companion.android.assist;

import dagger.internal.InstanceFactory;

import io.homeassistant.companion.android.common.assist.AssistAudioStrategy;

import javax.inject.Provider;

public final class AssistViewModel_Factory_Impl implements AssistViewModel.Factory {
  private final AssistViewModel_Factory delegateFactory;

  AssistViewModel_Factory_Impl(AssistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssistViewModel create(AssistAudioStrategy audioStrategy) {
    return delegateFactory.get(audioStrategy);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory that returns that same adapter on
   * every request; they differ only in which Provider type they return.
   */
  public static Provider<AssistViewModel.Factory> create(AssistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AssistViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AssistViewModel.Factory> createFactoryProvider(
      AssistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AssistViewModel_Factory_Impl(delegateFactory));
  }
}
