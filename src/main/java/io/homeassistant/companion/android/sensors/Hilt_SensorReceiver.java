/*
 * Injects SensorReceiver's fields from the Hilt component on its first broadcast, then hands the
 * broadcast to SensorReceiverBase.
 */
package io.homeassistant.companion.android.sensors;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.common.sensors.SensorReceiverBase;

public abstract class Hilt_SensorReceiver extends SensorReceiverBase {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_SensorReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs first so the base class's handling, which follows, finds the fields already
    // set.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock so concurrent broadcasts inject only once.
        if (!injected) {
          ((SensorReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSensorReceiver(UnsafeCasts.<SensorReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
