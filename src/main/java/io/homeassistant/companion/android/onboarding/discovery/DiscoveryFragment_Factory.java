/*
 * Creates DiscoveryFragment instances, which need no dependencies. create returns one shared
 * factory held in InstanceHolder and built on first use. get and newInstance build a new fragment
 * on every call.
 */
package io.homeassistant.companion.android.onboarding.discovery;

import dagger.internal.Factory;

public final class DiscoveryFragment_Factory implements Factory<DiscoveryFragment> {
  @Override
  public DiscoveryFragment get() {
    return newInstance();
  }

  public static DiscoveryFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryFragment newInstance() {
    return new DiscoveryFragment();
  }

  private static final class InstanceHolder {
    static final DiscoveryFragment_Factory INSTANCE = new DiscoveryFragment_Factory();
  }
}
