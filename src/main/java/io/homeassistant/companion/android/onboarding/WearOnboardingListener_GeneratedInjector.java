/*
 * Declares one callback that injects dependencies into a WearOnboardingListener.
 */
package io.homeassistant.companion.android.onboarding;

public interface WearOnboardingListener_GeneratedInjector {
  void injectWearOnboardingListener(WearOnboardingListener wearOnboardingListener);
}
