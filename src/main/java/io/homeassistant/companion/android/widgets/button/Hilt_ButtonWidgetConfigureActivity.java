/*
 * Injects the button configuration activity's members when its context becomes available. That
 * happens inside ComponentActivity's onCreate, before the subclass's own onCreate body runs, so
 * the injected members it uses there are already set.
 */
package io.homeassistant.companion.android.widgets.button;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity;
import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity;

public abstract class Hilt_ButtonWidgetConfigureActivity extends BaseWidgetConfigureActivity<ButtonWidgetEntity, ButtonWidgetDao> {
  private boolean injected = false;

  Hilt_ButtonWidgetConfigureActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before onCreate fires it.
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
      // The flag is set before injecting, so later calls return at once. It is a plain field,
      // unlike the provider's volatile one.
      injected = true;
      ((ButtonWidgetConfigureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectButtonWidgetConfigureActivity(UnsafeCasts.<ButtonWidgetConfigureActivity>unsafeCast(this));
    }
  }
}
