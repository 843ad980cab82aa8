/*
 * Owns HomeAssistantApplication's singleton component and injects the application's fields in
 * onCreate. The ComponentSupplier builds the component when generatedComponent() is first called,
 * passing the application itself as the application context. Injection runs before super.onCreate,
 * so a subclass that calls super.onCreate first can use its injected fields right afterwards.
 */
package io.homeassistant.companion.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the singleton component for HomeAssistantApplication and injects it in onCreate().
 */
public abstract class Hilt_HomeAssistantApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHomeAssistantApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_HomeAssistantApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Must come before super.onCreate: HomeAssistantApplication.onCreate calls super first and
    // then reads lateinit fields that only this injection sets.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // Set before injecting, so any later call does nothing.
      injected = true;
      ((HomeAssistantApplication_GeneratedInjector) generatedComponent()).injectHomeAssistantApplication(UnsafeCasts.<HomeAssistantApplication>unsafeCast(this));
    }
  }
}
