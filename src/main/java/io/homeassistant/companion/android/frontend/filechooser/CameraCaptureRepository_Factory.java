/*
 * Builds CameraCaptureRepository objects from an Android Context and a kotlin.time.Clock, both
 * supplied by providers. get() resolves both and passes them to newInstance, which runs the
 * constructor.
 */
package io.homeassistant.companion.android.frontend.filechooser;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.time.Clock;

public final class CameraCaptureRepository_Factory implements Factory<CameraCaptureRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private CameraCaptureRepository_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CameraCaptureRepository get() {
    // Each call yields a new repository. The context and clock are whatever the providers return
    // at the moment of the call.
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  public static CameraCaptureRepository_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new CameraCaptureRepository_Factory(contextProvider, clockProvider);
  }

  public static CameraCaptureRepository newInstance(Context context, Clock clock) {
    return new CameraCaptureRepository(context, clock);
  }
}
