/*
 * Injects the button widget provider's dependencies the first time it receives a broadcast, before
 * AppWidgetProvider routes that broadcast to the widget's callbacks. A volatile flag checked twice
 * around a lock means concurrent broadcasts inject only once.
 */
package io.homeassistant.companion.android.widgets.button;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ButtonWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_ButtonWidget() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects before super so the callbacks reached from super already see their fields set.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ButtonWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectButtonWidget(UnsafeCasts.<ButtonWidget>unsafeCast(this));
          // Set only after injection completes, inside the lock, so a second caller never skips a
          // half-done injection.
          injected = true;
        }
      }
    }
  }
}
