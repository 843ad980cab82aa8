/*
 * Supplies FrontendDialogManager instances. The manager takes no dependencies, so get() constructs
 * a new one on each call.
 */
package io.homeassistant.companion.android.frontend.dialog;

import dagger.internal.Factory;

public final class FrontendDialogManager_Factory implements Factory<FrontendDialogManager> {
  @Override
  public FrontendDialogManager get() {
    return newInstance();
  }

  public static FrontendDialogManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrontendDialogManager newInstance() {
    return new FrontendDialogManager();
  }

  /**
   * This holder gives one shared, stateless factory. The JVM creates it the first time create
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final FrontendDialogManager_Factory INSTANCE = new FrontendDialogManager_Factory();
  }
}
