/*
 * Declares the one method through which Hilt injects into ManageTilesFragment.
 */
package io.homeassistant.companion.android.settings.qs;

public interface ManageTilesFragment_GeneratedInjector {
  void injectManageTilesFragment(ManageTilesFragment manageTilesFragment);
}
