/*
 * Declares the hook that injects dependencies into an OnboardingActivity instance.
 */
package io.homeassistant.companion.android.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
