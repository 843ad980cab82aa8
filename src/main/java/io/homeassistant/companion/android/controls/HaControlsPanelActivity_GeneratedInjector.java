/*
 * Declares the single hook through which a component fills a HaControlsPanelActivity's
 * dependencies.
 */
package io.homeassistant.companion.android.controls;

public interface HaControlsPanelActivity_GeneratedInjector {
  void injectHaControlsPanelActivity(HaControlsPanelActivity haControlsPanelActivity);
}
