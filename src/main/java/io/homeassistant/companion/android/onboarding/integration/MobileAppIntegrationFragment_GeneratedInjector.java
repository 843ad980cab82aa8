/*
 * Declares the hook that injects dependencies into a MobileAppIntegrationFragment instance.
 */
package io.homeassistant.companion.android.onboarding.integration;

public interface MobileAppIntegrationFragment_GeneratedInjector {
  void injectMobileAppIntegrationFragment(
      MobileAppIntegrationFragment mobileAppIntegrationFragment);
}
