/*
 * Injects a MediaPlayerControlsWidget's fields on the first broadcast each instance receives,
 * before BaseWidgetProvider handles it.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider;

public abstract class Hilt_MediaPlayerControlsWidget extends BaseWidgetProvider<MediaPlayerControlsWidgetEntity, MediaPlayerControlsWidgetDao> {
  /**
   * Volatile, and checked again under injectedLock, so only one thread runs the injector and later
   * readers see the injected fields.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_MediaPlayerControlsWidget() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs before super.onReceive, so the base provider's handling, and
    // MediaPlayerControlsWidget's own onReceive after it, find their fields set.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The cast to MediaPlayerControlsWidget holds for that subclass; the package-private
        // constructor keeps subclasses in this package.
        if (!injected) {
          ((MediaPlayerControlsWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMediaPlayerControlsWidget(UnsafeCasts.<MediaPlayerControlsWidget>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
