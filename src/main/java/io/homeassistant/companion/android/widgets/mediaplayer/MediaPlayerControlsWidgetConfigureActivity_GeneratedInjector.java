/*
 * Declares the one method the component calls to fill in the dependencies of
 * MediaPlayerControlsWidgetConfigureActivity.
 */
package io.homeassistant.companion.android.widgets.mediaplayer;

public interface MediaPlayerControlsWidgetConfigureActivity_GeneratedInjector {
  void injectMediaPlayerControlsWidgetConfigureActivity(
      MediaPlayerControlsWidgetConfigureActivity mediaPlayerControlsWidgetConfigureActivity);
}
