/*
 * Supplies a NotificationStatusProvider by passing the Context from the stored provider to
 * UtilModule.INSTANCE.provideNotificationStatusProvider on every get() call, with no caching.
 * create is the only way to build the factory, since the constructor is private.
 */
package io.homeassistant.companion.android.common.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilModule_ProvideNotificationStatusProviderFactory implements Factory<NotificationStatusProvider> {
  private final Provider<Context> contextProvider;

  private UtilModule_ProvideNotificationStatusProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationStatusProvider get() {
    return provideNotificationStatusProvider(contextProvider.get());
  }

  public static UtilModule_ProvideNotificationStatusProviderFactory create(
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideNotificationStatusProviderFactory(contextProvider);
  }

  public static NotificationStatusProvider provideNotificationStatusProvider(Context context) {
    // A null from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(UtilModule.INSTANCE.provideNotificationStatusProvider(context));
  }
}
