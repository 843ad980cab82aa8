/*
 * Holds two Dagger modules that register MediaPlayerControlsWidgetConfigureViewModel in
 * class-keyed maps. BindsModule maps the class to its assisted factory. KeyModule maps the same
 * class to true.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaPlayerControlsWidgetConfigureViewModel_HiltModules {
  private MediaPlayerControlsWidgetConfigureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory is bound as Object so that factories for different view models can share one map
     * value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaPlayerControlsWidgetConfigureViewModel.class)
    public abstract Object bind(
        MediaPlayerControlsWidgetConfigureViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; it only marks the class as present in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MediaPlayerControlsWidgetConfigureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
