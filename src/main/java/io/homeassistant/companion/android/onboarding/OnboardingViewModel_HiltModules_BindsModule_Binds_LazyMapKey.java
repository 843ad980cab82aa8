/*
 * Keeps the OnboardingViewModel class name as the BindsModule map key, along with a null field of
 * that type.
 */
package io.homeassistant.companion.android.onboarding;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.OnboardingViewModel";

  static OnboardingViewModel keepFieldType = null;
}
