/*
 * Base activity for the to-do widget settings screen. It fills the activity's injected fields
 * once, when the activity's context first becomes available during creation.
 */
package io.homeassistant.companion.android.widgets.todo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.BaseActivity;

public abstract class Hilt_TodoWidgetConfigureActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TodoWidgetConfigureActivity() {
    super();
    // Registered from the constructor so that the listener is already in place when the
    // context-available callback fires.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any repeat call does nothing.
      injected = true;
      ((TodoWidgetConfigureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTodoWidgetConfigureActivity(UnsafeCasts.<TodoWidgetConfigureActivity>unsafeCast(this));
    }
  }
}
