/*
 * Declares the one call through which a component injects fields into a TileExtensions instance.
 */
package io.homeassistant.companion.android.qs;

public interface TileExtensions_GeneratedInjector {
  void injectTileExtensions(TileExtensions tileExtensions);
}
