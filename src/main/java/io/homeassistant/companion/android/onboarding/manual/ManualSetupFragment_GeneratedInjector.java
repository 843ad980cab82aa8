/*
 * Declares the hook that injects dependencies into a ManualSetupFragment instance.
 */
package io.homeassistant.companion.android.onboarding.manual;

public interface ManualSetupFragment_GeneratedInjector {
  void injectManualSetupFragment(ManualSetupFragment manualSetupFragment);
}
