/*
 * Adapts the delegate factory to the MediaPlayerControlsWidgetConfigureViewModel.Factory interface
 * that callers depend on. Each create call is forwarded to the delegate's get. Both static methods
 * wrap one adapter in an InstanceFactory so it can be supplied as a provider. One returns it as a
 * javax.inject.Provider and the other as a dagger.internal.Provider.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaPlayerControlsWidgetConfigureViewModel_Factory_Impl implements MediaPlayerControlsWidgetConfigureViewModel.Factory {
  private final MediaPlayerControlsWidgetConfigureViewModel_Factory delegateFactory;

  MediaPlayerControlsWidgetConfigureViewModel_Factory_Impl(
      MediaPlayerControlsWidgetConfigureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaPlayerControlsWidgetConfigureViewModel create(int appWidgetId,
      String initialServerId) {
    // Nothing is cached here, so each call yields a new view model.
    return delegateFactory.get(appWidgetId, initialServerId);
  }

  public static Provider<MediaPlayerControlsWidgetConfigureViewModel.Factory> create(
      MediaPlayerControlsWidgetConfigureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaPlayerControlsWidgetConfigureViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but returns Dagger's internal Provider type.
   */
  public static dagger.internal.Provider<MediaPlayerControlsWidgetConfigureViewModel.Factory> createFactoryProvider(
      MediaPlayerControlsWidgetConfigureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaPlayerControlsWidgetConfigureViewModel_Factory_Impl(delegateFactory));
  }
}
