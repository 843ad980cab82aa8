/*
 * Service base that injects NotificationSensorManager's fields in onCreate, before the listener
 * service's own onCreate runs. The Hilt component comes from a ServiceComponentManager that
 * componentManager creates on first use, and generatedComponent delegates to it, so the first
 * injection is what creates the manager.
 */
package io.homeassistant.companion.android.sensors;

import android.service.notification.NotificationListenerService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSensorManager extends NotificationListenerService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NotificationSensorManager() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock keeps two threads from each creating a manager; the
        // volatile field publishes the one that was built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so any further call to inject returns at once.
      injected = true;
      ((NotificationSensorManager_GeneratedInjector) this.generatedComponent()).injectNotificationSensorManager(UnsafeCasts.<NotificationSensorManager>unsafeCast(this));
    }
  }
}
