/*
 * Fills the dependency fields of an existing AssistVoiceInteractionService. create stores
 * suppliers for the assist configuration manager and the wake word listener factory. injectMembers
 * then reads one value from each and assigns the configuration manager before the listener
 * factory. The two static inject methods let callers set either field on its own with a value they
 * already have.
 */
package io.homeassistant.companion.android.assist.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.assist.wakeword.WakeWordListenerFactory;
import io.homeassistant.companion.android.settings.assist.AssistConfigManager;

public final class AssistVoiceInteractionService_MembersInjector implements MembersInjector<AssistVoiceInteractionService> {
  private final Provider<AssistConfigManager> assistConfigManagerProvider;

  private final Provider<WakeWordListenerFactory> wakeWordListenerFactoryProvider;

  private AssistVoiceInteractionService_MembersInjector(
      Provider<AssistConfigManager> assistConfigManagerProvider,
      Provider<WakeWordListenerFactory> wakeWordListenerFactoryProvider) {
    this.assistConfigManagerProvider = assistConfigManagerProvider;
    this.wakeWordListenerFactoryProvider = wakeWordListenerFactoryProvider;
  }

  @Override
  public void injectMembers(AssistVoiceInteractionService instance) {
    // Each injection calls get again, so the service receives whatever each supplier yields at
    // that moment rather than a value stored in this injector.
    injectAssistConfigManager(instance, assistConfigManagerProvider.get());
    injectWakeWordListenerFactory(instance, wakeWordListenerFactoryProvider.get());
  }

  public static MembersInjector<AssistVoiceInteractionService> create(
      Provider<AssistConfigManager> assistConfigManagerProvider,
      Provider<WakeWordListenerFactory> wakeWordListenerFactoryProvider) {
    return new AssistVoiceInteractionService_MembersInjector(assistConfigManagerProvider, wakeWordListenerFactoryProvider);
  }

  public static void injectAssistConfigManager(AssistVoiceInteractionService instance,
      AssistConfigManager assistConfigManager) {
    // Direct field writes require both fields to stay non-private and visible within this package.
    instance.assistConfigManager = assistConfigManager;
  }

  public static void injectWakeWordListenerFactory(AssistVoiceInteractionService instance,
      WakeWordListenerFactory wakeWordListenerFactory) {
    instance.wakeWordListenerFactory = wakeWordListenerFactory;
  }
}
