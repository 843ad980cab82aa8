/*
 * Supplies a VoiceAudioRecorder from UtilModule.INSTANCE.provideVoiceAudioRecorder, which takes no
 * inputs, so the factory holds no providers and one shared factory serves all callers.
 */
package io.homeassistant.companion.android.common.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideVoiceAudioRecorderFactory implements Factory<VoiceAudioRecorder> {
  @Override
  public VoiceAudioRecorder get() {
    return provideVoiceAudioRecorder();
  }

  public static UtilModule_ProvideVoiceAudioRecorderFactory create() {
    // Returns the shared factory from the nested holder, whose instance is created only when the
    // holder class is first used.
    return InstanceHolder.INSTANCE;
  }

  public static VoiceAudioRecorder provideVoiceAudioRecorder() {
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideVoiceAudioRecorder());
  }

  private static final class InstanceHolder {
    static final UtilModule_ProvideVoiceAudioRecorderFactory INSTANCE = new UtilModule_ProvideVoiceAudioRecorderFactory();
  }
}
