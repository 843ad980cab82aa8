/*
 * Provides a TextToSpeechClient created from the application Context. Only the Context provider is
 * held; each get() fetches the Context and calls the module method, so every request makes a new
 * call unless scoping elsewhere caches the result.
 */
package io.homeassistant.companion.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.tts.TextToSpeechClient;

public final class DataModule_Companion_ProvidesTextToSpeechClientFactory implements Factory<TextToSpeechClient> {
  private final Provider<Context> appContextProvider;

  private DataModule_Companion_ProvidesTextToSpeechClientFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TextToSpeechClient get() {
    return providesTextToSpeechClient(appContextProvider.get());
  }

  public static DataModule_Companion_ProvidesTextToSpeechClientFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvidesTextToSpeechClientFactory(appContextProvider);
  }

  public static TextToSpeechClient providesTextToSpeechClient(Context appContext) {
    // A null client from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providesTextToSpeechClient(appContext));
  }
}
