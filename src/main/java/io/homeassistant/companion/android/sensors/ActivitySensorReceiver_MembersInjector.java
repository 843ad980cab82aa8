/*
 * Fills the activitySensorManager field of an ActivitySensorReceiver that already exists, rather
 * than constructing one. create wraps a provider in a new injector. Each injectMembers call then
 * asks that provider for a manager and stores it through the static injectActivitySensorManager.
 */
package io.homeassistant.companion.android.sensors;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivitySensorReceiver_MembersInjector implements MembersInjector<ActivitySensorReceiver> {
  private final Provider<ActivitySensorManager> activitySensorManagerProvider;

  private ActivitySensorReceiver_MembersInjector(
      Provider<ActivitySensorManager> activitySensorManagerProvider) {
    this.activitySensorManagerProvider = activitySensorManagerProvider;
  }

  @Override
  public void injectMembers(ActivitySensorReceiver instance) {
    // The provider is consulted on every call, so injecting the same receiver twice overwrites the
    // field with whatever the provider returns the second time.
    injectActivitySensorManager(instance, activitySensorManagerProvider.get());
  }

  public static MembersInjector<ActivitySensorReceiver> create(
      Provider<ActivitySensorManager> activitySensorManagerProvider) {
    return new ActivitySensorReceiver_MembersInjector(activitySensorManagerProvider);
  }

  public static void injectActivitySensorManager(ActivitySensorReceiver instance,
      ActivitySensorManager activitySensorManager) {
    // Plain field write from another class, so the receiver's field must stay non-private and in
    // this package for this line to compile.
    instance.activitySensorManager = activitySensorManager;
  }
}
