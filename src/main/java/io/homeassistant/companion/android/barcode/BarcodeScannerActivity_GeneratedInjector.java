/*
 * Declares the one method that injects dependencies into a BarcodeScannerActivity.
 */
package io.homeassistant.companion.android.barcode;

public interface BarcodeScannerActivity_GeneratedInjector {
  void injectBarcodeScannerActivity(BarcodeScannerActivity barcodeScannerActivity);
}
