/*
 * Declares the hook that injects an ImprovSetupDialog's dependency fields.
 */
package io.homeassistant.companion.android.improv.ui;

public interface ImprovSetupDialog_GeneratedInjector {
  void injectImprovSetupDialog(ImprovSetupDialog improvSetupDialog);
}
