/*
 * Injects the camera configuration activity's members once its context becomes available. That
 * happens during ComponentActivity's onCreate, before CameraWidgetConfigureActivity's onCreate
 * body reads them.
 */
package io.homeassistant.companion.android.widgets.camera;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity;
import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity;

public abstract class Hilt_CameraWidgetConfigureActivity extends BaseWidgetConfigureActivity<CameraWidgetEntity, CameraWidgetDao> {
  private boolean injected = false;

  Hilt_CameraWidgetConfigureActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so the listener is registered before onCreate runs.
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
      // Set before the injection call, so any later call to inject returns without injecting
      // again.
      injected = true;
      ((CameraWidgetConfigureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCameraWidgetConfigureActivity(UnsafeCasts.<CameraWidgetConfigureActivity>unsafeCast(this));
    }
  }
}
