/*
 * Runs field injection for TilePreferenceActivity once the activity's context becomes available.
 * The constructor registers a context-available listener that calls inject(). inject then treats
 * the activity as a GeneratedComponentManagerHolder, casts its component to
 * TilePreferenceActivity_GeneratedInjector, and injects this instance.
 */
package io.homeassistant.companion.android.qs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.BaseActivity;

public abstract class Hilt_TilePreferenceActivity extends BaseActivity {
  /**
   * Guards inject() so that injection happens at most once per activity instance, however many
   * times inject() is called.
   */
  private boolean injected = false;

  Hilt_TilePreferenceActivity() {
    super();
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
      // The flag is set before injecting. If the injection call throws, later calls do not retry
      // it.
      injected = true;
      ((TilePreferenceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTilePreferenceActivity(UnsafeCasts.<TilePreferenceActivity>unsafeCast(this));
    }
  }
}
