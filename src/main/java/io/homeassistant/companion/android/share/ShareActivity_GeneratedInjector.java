package io.homeassistant.companion.android.share;

/**
 * Generated entry point interface for Hilt.
 */
public interface ShareActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill ShareActivity's injected fields.
   */
  void injectShareActivity(ShareActivity shareActivity);
}
