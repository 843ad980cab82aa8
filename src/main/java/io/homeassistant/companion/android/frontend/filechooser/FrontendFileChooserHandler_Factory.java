/*
 * Supplies FrontendFileChooserHandler instances wired to a CameraCaptureRepository and a
 * PermissionManager. create stores the providers, and get() resolves them in order and passes them
 * to newInstance, which calls the handler constructor. newInstance also lets callers supply the
 * two objects directly.
 */
package io.homeassistant.companion.android.frontend.filechooser;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.frontend.permissions.PermissionManager;

public final class FrontendFileChooserHandler_Factory implements Factory<FrontendFileChooserHandler> {
  private final Provider<CameraCaptureRepository> cameraCaptureRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private FrontendFileChooserHandler_Factory(
      Provider<CameraCaptureRepository> cameraCaptureRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.cameraCaptureRepositoryProvider = cameraCaptureRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public FrontendFileChooserHandler get() {
    // A new handler is built on every call. Whether two handlers share one CameraCaptureRepository
    // or PermissionManager depends on how those providers are bound.
    return newInstance(cameraCaptureRepositoryProvider.get(), permissionManagerProvider.get());
  }

  public static FrontendFileChooserHandler_Factory create(
      Provider<CameraCaptureRepository> cameraCaptureRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new FrontendFileChooserHandler_Factory(cameraCaptureRepositoryProvider, permissionManagerProvider);
  }

  public static FrontendFileChooserHandler newInstance(
      CameraCaptureRepository cameraCaptureRepository, PermissionManager permissionManager) {
    return new FrontendFileChooserHandler(cameraCaptureRepository, permissionManager);
  }
}
