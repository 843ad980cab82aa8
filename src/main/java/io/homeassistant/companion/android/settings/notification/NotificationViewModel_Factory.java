/*
 * Builds NotificationViewModel instances for Dagger from an Application Provider that create
 * captures. Each get resolves the provider and passes the Application to newInstance.
 */
package io.homeassistant.companion.android.settings.notification;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<Application> applicationProvider;

  private NotificationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new NotificationViewModel_Factory(applicationProvider);
  }

  public static NotificationViewModel newInstance(Application application) {
    return new NotificationViewModel(application);
  }
}
