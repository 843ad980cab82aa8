/*
 * Fills LaunchActivity's injected fields from three providers: Play Services availability, a
 * location-disabled check and a local-network permission check. injectMembers resolves each
 * provider and assigns the result through a static per-field setter, in that fixed order. The
 * setters write straight to the activity's fields, so those fields must be reachable from this
 * package. Each setter can also be called on its own, without any provider.
 */
package io.homeassistant.companion.android.launch;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.CheckLocalNetworkPermissionUseCase;
import io.homeassistant.companion.android.util.CheckLocationDisabledUseCase;
import io.homeassistant.companion.android.util.PlayServicesAvailability;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<PlayServicesAvailability> playServicesAvailabilityProvider;

  private final Provider<CheckLocationDisabledUseCase> checkLocationDisabledProvider;

  private final Provider<CheckLocalNetworkPermissionUseCase> checkLocalNetworkPermissionProvider;

  private LaunchActivity_MembersInjector(
      Provider<PlayServicesAvailability> playServicesAvailabilityProvider,
      Provider<CheckLocationDisabledUseCase> checkLocationDisabledProvider,
      Provider<CheckLocalNetworkPermissionUseCase> checkLocalNetworkPermissionProvider) {
    this.playServicesAvailabilityProvider = playServicesAvailabilityProvider;
    this.checkLocationDisabledProvider = checkLocationDisabledProvider;
    this.checkLocalNetworkPermissionProvider = checkLocalNetworkPermissionProvider;
  }

  /**
   * Overwrites any value already in the three fields; there is no check for whether the activity
   * was injected before.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    injectPlayServicesAvailability(instance, playServicesAvailabilityProvider.get());
    injectCheckLocationDisabled(instance, checkLocationDisabledProvider.get());
    injectCheckLocalNetworkPermission(instance, checkLocalNetworkPermissionProvider.get());
  }

  /**
   * Returns the general MembersInjector type, so callers see only injectMembers and not the
   * per-field setters.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<PlayServicesAvailability> playServicesAvailabilityProvider,
      Provider<CheckLocationDisabledUseCase> checkLocationDisabledProvider,
      Provider<CheckLocalNetworkPermissionUseCase> checkLocalNetworkPermissionProvider) {
    return new LaunchActivity_MembersInjector(playServicesAvailabilityProvider, checkLocationDisabledProvider, checkLocalNetworkPermissionProvider);
  }

  public static void injectPlayServicesAvailability(LaunchActivity instance,
      PlayServicesAvailability playServicesAvailability) {
    // Plain field write with no null check; a null argument leaves the field null.
    instance.playServicesAvailability = playServicesAvailability;
  }

  public static void injectCheckLocationDisabled(LaunchActivity instance,
      CheckLocationDisabledUseCase checkLocationDisabled) {
    instance.checkLocationDisabled = checkLocationDisabled;
  }

  public static void injectCheckLocalNetworkPermission(LaunchActivity instance,
      CheckLocalNetworkPermissionUseCase checkLocalNetworkPermission) {
    instance.checkLocalNetworkPermission = checkLocalNetworkPermission;
  }
}
