/*
 * Builds WakeWordListenerFactory instances for Dagger. create stores providers for a Context and a
 * VoiceAudioRecorder, and each get pulls one value from each and passes them to newInstance, which
 * calls the constructor.
 */
package io.homeassistant.companion.android.assist.wakeword;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.VoiceAudioRecorder;

public final class WakeWordListenerFactory_Factory implements Factory<WakeWordListenerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<VoiceAudioRecorder> voiceAudioRecorderProvider;

  private WakeWordListenerFactory_Factory(Provider<Context> contextProvider,
      Provider<VoiceAudioRecorder> voiceAudioRecorderProvider) {
    this.contextProvider = contextProvider;
    this.voiceAudioRecorderProvider = voiceAudioRecorderProvider;
  }

  @Override
  public WakeWordListenerFactory get() {
    // Both providers are asked again on every call, and a new WakeWordListenerFactory is built
    // each time.
    return newInstance(contextProvider.get(), voiceAudioRecorderProvider.get());
  }

  public static WakeWordListenerFactory_Factory create(Provider<Context> contextProvider,
      Provider<VoiceAudioRecorder> voiceAudioRecorderProvider) {
    return new WakeWordListenerFactory_Factory(contextProvider, voiceAudioRecorderProvider);
  }

  public static WakeWordListenerFactory newInstance(Context context,
      VoiceAudioRecorder voiceAudioRecorder) {
    return new WakeWordListenerFactory(context, voiceAudioRecorder);
  }
}
