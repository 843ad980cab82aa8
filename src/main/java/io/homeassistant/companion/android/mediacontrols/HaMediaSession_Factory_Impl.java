/*
 * Adapts HaMediaSession_Factory to the HaMediaSession.Factory interface, so callers only call
 * create(config) and each call forwards to the delegate's get. Both static methods wrap one new
 * adapter in an InstanceFactory, which hands out that same adapter every time it is asked.
 */
package io.homeassistant.companion.android.mediacontrols;

import dagger.internal.InstanceFactory;

import io.homeassistant.companion.android.common.data.mediacontrols.MediaControlsEntityConfig;

import javax.inject.Provider;

public final class HaMediaSession_Factory_Impl implements HaMediaSession.Factory {
  private final HaMediaSession_Factory delegateFactory;

  HaMediaSession_Factory_Impl(HaMediaSession_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HaMediaSession create(MediaControlsEntityConfig config) {
    return delegateFactory.get(config);
  }

  /**
   * Both variants build the same adapter; they differ only in whether the returned provider is
   * typed as javax.inject.Provider or as dagger.internal.Provider.
   */
  public static Provider<HaMediaSession.Factory> create(HaMediaSession_Factory delegateFactory) {
    return InstanceFactory.create(new HaMediaSession_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HaMediaSession.Factory> createFactoryProvider(
      HaMediaSession_Factory delegateFactory) {
    return InstanceFactory.create(new HaMediaSession_Factory_Impl(delegateFactory));
  }
}
