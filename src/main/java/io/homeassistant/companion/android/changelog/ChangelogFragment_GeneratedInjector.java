/*
 * Declares the hook through which Hilt injects fields into a ChangelogFragment.
 */
package io.homeassistant.companion.android.changelog;

public interface ChangelogFragment_GeneratedInjector {
  void injectChangelogFragment(ChangelogFragment changelogFragment);
}
