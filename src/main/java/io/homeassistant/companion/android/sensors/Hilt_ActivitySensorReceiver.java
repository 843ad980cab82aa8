/*
 * Injects the dependencies of ActivitySensorReceiver from the application's Hilt component the
 * first time a broadcast reaches it. onReceive does nothing else, so a subclass must call
 * super.onReceive before it reads an injected field.
 */
package io.homeassistant.companion.android.sensors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivitySensorReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_ActivitySensorReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock so two broadcasts on different threads inject only once;
        // the volatile flag lets later calls skip the lock.
        if (!injected) {
          ((ActivitySensorReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectActivitySensorReceiver(UnsafeCasts.<ActivitySensorReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
