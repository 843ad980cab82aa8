/*
 * Supplies KeyModule's constant true as a Factory<Boolean>. get and the static provide both
 * delegate to KeyModule.provide, and create returns one shared instance.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

import dagger.internal.Factory;

public final class MediaPlayerControlsWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaPlayerControlsWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaPlayerControlsWidgetConfigureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, when this holder class is first used on a create call, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final MediaPlayerControlsWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaPlayerControlsWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
