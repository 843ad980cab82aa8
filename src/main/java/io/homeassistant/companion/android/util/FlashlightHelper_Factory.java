/*
 * Supplies FlashlightHelper objects to Dagger. On each get it reads a Context from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package io.homeassistant.companion.android.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlashlightHelper_Factory implements Factory<FlashlightHelper> {
  private final Provider<Context> contextProvider;

  private FlashlightHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlashlightHelper get() {
    return newInstance(contextProvider.get());
  }

  public static FlashlightHelper_Factory create(Provider<Context> contextProvider) {
    return new FlashlightHelper_Factory(contextProvider);
  }

  /**
   * Usable without a factory when a Context is already at hand.
   */
  public static FlashlightHelper newInstance(Context context) {
    return new FlashlightHelper(context);
  }
}
