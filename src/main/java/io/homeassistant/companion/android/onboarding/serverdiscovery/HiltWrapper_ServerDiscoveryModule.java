/*
 * Wraps ServerDiscoveryModule in an empty Dagger module whose only content is that include.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery;

@dagger.Module(
    includes = ServerDiscoveryModule.class
)
public final class HiltWrapper_ServerDiscoveryModule {
}
