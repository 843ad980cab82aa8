/*
 * Declares the one call through which a component injects fields into a TilePreferenceActivity.
 */
package io.homeassistant.companion.android.qs;

public interface TilePreferenceActivity_GeneratedInjector {
  void injectTilePreferenceActivity(TilePreferenceActivity tilePreferenceActivity);
}
