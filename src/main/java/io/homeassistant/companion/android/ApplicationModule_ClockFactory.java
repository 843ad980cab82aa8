/*
 * Supplies a Clock through one shared factory instance; get and the static clock method both ask
 * ApplicationModule for a fresh Clock on each call, and nothing is cached here.
 */
package io.homeassistant.companion.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.time.Clock;

public final class ApplicationModule_ClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return clock();
  }

  public static ApplicationModule_ClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock clock() {
    // Dagger's check throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.clock());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_ClockFactory INSTANCE = new ApplicationModule_ClockFactory();
  }
}
