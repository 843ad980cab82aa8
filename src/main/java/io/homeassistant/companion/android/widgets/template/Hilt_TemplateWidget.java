/*
 * Injects a TemplateWidget's fields on the first broadcast each instance receives, before
 * AppWidgetProvider routes it to callbacks such as onUpdate and onDeleted.
 */
package io.homeassistant.companion.android.widgets.template;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TemplateWidget extends AppWidgetProvider {
  /**
   * Volatile, plus a second check under injectedLock, so only one thread runs the injector per
   * instance.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_TemplateWidget() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Must precede super.onReceive, since onUpdate and onDeleted use the lateinit fields.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((TemplateWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTemplateWidget(UnsafeCasts.<TemplateWidget>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
