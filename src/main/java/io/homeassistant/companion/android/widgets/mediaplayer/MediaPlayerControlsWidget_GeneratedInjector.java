/*
 * Declares the method the component calls to fill in MediaPlayerControlsWidget's dependencies.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

public interface MediaPlayerControlsWidget_GeneratedInjector {
  void injectMediaPlayerControlsWidget(MediaPlayerControlsWidget mediaPlayerControlsWidget);
}
