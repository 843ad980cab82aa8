/*
 * Declares the hook that injects dependencies into a DiscoveryFragment instance.
 */
package io.homeassistant.companion.android.onboarding.discovery;

public interface DiscoveryFragment_GeneratedInjector {
  void injectDiscoveryFragment(DiscoveryFragment discoveryFragment);
}
