/*
 * Base class for LinkActivity that injects the activity's dependencies once, when its context
 * first becomes available. The constructor registers a context listener that calls inject().
 * inject() treats this activity as a component holder and passes it to that component's
 * LinkActivity_GeneratedInjector.
 */
package io.homeassistant.companion.android.launch.link;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.BaseActivity;

public abstract class Hilt_LinkActivity extends BaseActivity {
  /**
   * Guard flag, so a repeated inject() call does not inject a second time.
   */
  private boolean injected = false;

  Hilt_LinkActivity() {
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
    // The flag is set before injection runs, so a nested call made during injection returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((LinkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLinkActivity(UnsafeCasts.<LinkActivity>unsafeCast(this));
    }
  }
}
