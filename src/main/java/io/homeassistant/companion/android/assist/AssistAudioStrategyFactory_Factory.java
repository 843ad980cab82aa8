/*
 * Supplies AssistAudioStrategyFactory objects built from three dependencies: a voice audio
 * recorder, a wake word listener factory and the assist configuration manager. create stores the
 * three suppliers. Each get call reads one value from each supplier, in that order, and hands them
 * to newInstance, which constructs a new factory object every time. newInstance also serves
 * callers who already hold the three values.
 */
package io.homeassistant.companion.android.assist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.assist.wakeword.WakeWordListenerFactory;
import io.homeassistant.companion.android.common.util.VoiceAudioRecorder;
import io.homeassistant.companion.android.settings.assist.AssistConfigManager;

public final class AssistAudioStrategyFactory_Factory implements Factory<AssistAudioStrategyFactory> {
  private final Provider<VoiceAudioRecorder> voiceAudioRecorderProvider;

  private final Provider<WakeWordListenerFactory> wakeWordListenerFactoryProvider;

  private final Provider<AssistConfigManager> assistConfigManagerProvider;

  private AssistAudioStrategyFactory_Factory(
      Provider<VoiceAudioRecorder> voiceAudioRecorderProvider,
      Provider<WakeWordListenerFactory> wakeWordListenerFactoryProvider,
      Provider<AssistConfigManager> assistConfigManagerProvider) {
    this.voiceAudioRecorderProvider = voiceAudioRecorderProvider;
    this.wakeWordListenerFactoryProvider = wakeWordListenerFactoryProvider;
    this.assistConfigManagerProvider = assistConfigManagerProvider;
  }

  @Override
  public AssistAudioStrategyFactory get() {
    // The argument order must match newInstance's parameter order. The three types differ, so a
    // swap would not compile, but adding a dependency means changing the constructor, both static
    // methods and this call together.
    return newInstance(voiceAudioRecorderProvider.get(), wakeWordListenerFactoryProvider.get(), assistConfigManagerProvider.get());
  }

  public static AssistAudioStrategyFactory_Factory create(
      Provider<VoiceAudioRecorder> voiceAudioRecorderProvider,
      Provider<WakeWordListenerFactory> wakeWordListenerFactoryProvider,
      Provider<AssistConfigManager> assistConfigManagerProvider) {
    return new AssistAudioStrategyFactory_Factory(voiceAudioRecorderProvider, wakeWordListenerFactoryProvider, assistConfigManagerProvider);
  }

  public static AssistAudioStrategyFactory newInstance(VoiceAudioRecorder voiceAudioRecorder,
      WakeWordListenerFactory wakeWordListenerFactory, AssistConfigManager assistConfigManager) {
    return new AssistAudioStrategyFactory(voiceAudioRecorder, wakeWordListenerFactory, assistConfigManager);
  }
}
