package io.homeassistant.companion.android.widgets.camera;

/**
 * Interface through which the dependency graph injects the fields of a
 * CameraWidgetConfigureActivity.
 */
public interface CameraWidgetConfigureActivity_GeneratedInjector {
  void injectCameraWidgetConfigureActivity(
      CameraWidgetConfigureActivity cameraWidgetConfigureActivity);
}
