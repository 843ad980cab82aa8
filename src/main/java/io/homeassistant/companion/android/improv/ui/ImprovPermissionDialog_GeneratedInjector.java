/*
 * Declares the hook that injects an ImprovPermissionDialog's dependency fields.
 */
package io.homeassistant.companion.android.improv.ui;

public interface ImprovPermissionDialog_GeneratedInjector {
  void injectImprovPermissionDialog(ImprovPermissionDialog improvPermissionDialog);
}
