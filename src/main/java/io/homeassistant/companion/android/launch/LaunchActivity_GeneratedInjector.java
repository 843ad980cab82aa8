/*
 * Declares the hook Hilt calls to inject dependencies into a LaunchActivity.
 */
package io.homeassistant.companion.android.launch;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
