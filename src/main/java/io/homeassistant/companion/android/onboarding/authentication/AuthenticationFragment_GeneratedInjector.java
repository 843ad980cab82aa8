/*
 * Declares the hook that injects dependencies into an AuthenticationFragment instance.
 */
package io.homeassistant.companion.android.onboarding.authentication;

public interface AuthenticationFragment_GeneratedInjector {
  void injectAuthenticationFragment(AuthenticationFragment authenticationFragment);
}
