/*
 * Injects the camera widget provider's dependencies on its first broadcast, before
 * AppWidgetProvider routes that broadcast to onUpdate or onDeleted. The volatile flag is checked
 * once outside and once inside a lock, so concurrent broadcasts inject exactly once.
 */
package io.homeassistant.companion.android.widgets.camera;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraWidget extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_CameraWidget() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injecting first means serverManager and cameraWidgetDao are set before any callback reached
    // through super uses them.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CameraWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCameraWidget(UnsafeCasts.<CameraWidget>unsafeCast(this));
          // Set after injection, inside the lock, so no caller sees the flag before the fields are
          // set.
          injected = true;
        }
      }
    }
  }
}
