/*
 * Base class of the notification action receiver that injects its fields on the first onReceive.
 * The component comes from BroadcastReceiverComponentManager through the given context; later
 * broadcasts skip injection.
 */
package io.homeassistant.companion.android.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationActionReceiver extends BroadcastReceiver {
  /**
   * Volatile and set only after injection has finished, so a thread that reads true also sees the
   * injected fields. The lock keeps two first broadcasts from injecting twice.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_NotificationActionReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // A subclass must call this before it reads any injected field.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationActionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationActionReceiver(UnsafeCasts.<NotificationActionReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
