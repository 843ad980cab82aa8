/*
 * Supplies PermissionRequestMediator objects, which need no dependencies. One shared factory
 * instance serves every caller, while each get still returns a new mediator.
 */
package io.homeassistant.companion.android.util;

import dagger.internal.Factory;

public final class PermissionRequestMediator_Factory implements Factory<PermissionRequestMediator> {
  @Override
  public PermissionRequestMediator get() {
    return newInstance();
  }

  public static PermissionRequestMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionRequestMediator newInstance() {
    return new PermissionRequestMediator();
  }

  /**
   * Loaded on the first create call, which makes the shared factory lazy and single.
   */
  private static final class InstanceHolder {
    static final PermissionRequestMediator_Factory INSTANCE = new PermissionRequestMediator_Factory();
  }
}
