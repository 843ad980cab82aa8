/*
 * Component contract that Hilt_LinkActivity.inject() calls to fill the injected members of a
 * LinkActivity.
 */
package io.homeassistant.companion.android.launch.link;

public interface LinkActivity_GeneratedInjector {
  void injectLinkActivity(LinkActivity linkActivity);
}
