/*
 * Declares the method a Hilt component calls to set the injected fields of an NfcSetupActivity.
 */
package io.homeassistant.companion.android.nfc;

public interface NfcSetupActivity_GeneratedInjector {
  void injectNfcSetupActivity(NfcSetupActivity nfcSetupActivity);
}
