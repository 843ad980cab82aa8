/*
 * Injects an EntityWidget receiver's fields on the first broadcast each instance receives, before
 * BaseWidgetProvider handles it.
 */
package io.homeassistant.companion.android.widgets.entity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider;

public abstract class Hilt_EntityWidget extends BaseWidgetProvider<StaticWidgetEntity, StaticWidgetDao> {
  /**
   * Volatile, and checked again under injectedLock, so only one thread runs the injector and later
   * readers see the injected fields.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_EntityWidget() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes before super.onReceive so the fields are set before the base provider's
    // handling starts.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The cast of this to EntityWidget holds for the EntityWidget subclass; the
        // package-private constructor keeps subclasses in this package.
        if (!injected) {
          ((EntityWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectEntityWidget(UnsafeCasts.<EntityWidget>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
