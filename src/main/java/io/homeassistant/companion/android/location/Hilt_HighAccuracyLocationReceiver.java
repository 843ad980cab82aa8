/*
 * Base receiver that injects HighAccuracyLocationReceiver's fields on its first onReceive, using
 * the component reached from the broadcast's context.
 */
package io.homeassistant.companion.android.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HighAccuracyLocationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_HighAccuracyLocationReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking on the volatile flag: the lock is taken only until the first
    // injection finishes, so concurrent broadcasts inject just once.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((HighAccuracyLocationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectHighAccuracyLocationReceiver(UnsafeCasts.<HighAccuracyLocationReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
