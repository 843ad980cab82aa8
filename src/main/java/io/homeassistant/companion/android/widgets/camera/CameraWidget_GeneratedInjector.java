package io.homeassistant.companion.android.widgets.camera;

/**
 * Interface through which the dependency graph injects the fields of a CameraWidget.
 */
public interface CameraWidget_GeneratedInjector {
  void injectCameraWidget(CameraWidget cameraWidget);
}
