package io.homeassistant.companion.android.widgets.todo;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.database.widget.TodoWidgetDao;
import io.homeassistant.companion.android.database.widget.TodoWidgetEntity;
import io.homeassistant.companion.android.widgets.BaseGlanceEntityWidgetReceiver;

public abstract class Hilt_TodoWidget extends BaseGlanceEntityWidgetReceiver<TodoWidgetEntity, TodoWidgetDao> {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_TodoWidget() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    // Double-checked locking: the volatile flag skips the lock once injection is done, and the
    // second check inside the lock stops two concurrent broadcasts from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((TodoWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTodoWidget(UnsafeCasts.<TodoWidget>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
