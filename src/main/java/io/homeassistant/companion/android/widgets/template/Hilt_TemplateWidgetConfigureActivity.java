/*
 * Registers, at construction, a listener that injects the activity's fields when its context
 * becomes available, during onCreate. The view model factory is then ready once the subclass's
 * super.onCreate call returns.
 */
package io.homeassistant.companion.android.widgets.template;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import io.homeassistant.companion.android.BaseActivity;

public abstract class Hilt_TemplateWidgetConfigureActivity extends BaseActivity {
  /**
   * Set before the injector call, so a repeated context-available callback injects nothing.
   */
  private boolean injected = false;

  Hilt_TemplateWidgetConfigureActivity() {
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

  /**
   * Fills BaseActivity's inject hook. The casts require this object to be a
   * GeneratedComponentManagerHolder and a TemplateWidgetConfigureActivity.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TemplateWidgetConfigureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTemplateWidgetConfigureActivity(UnsafeCasts.<TemplateWidgetConfigureActivity>unsafeCast(this));
    }
  }
}
