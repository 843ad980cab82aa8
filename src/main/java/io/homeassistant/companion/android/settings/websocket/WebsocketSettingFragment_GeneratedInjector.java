/*
 * Declares the one method through which Dagger injects dependencies into a
 * WebsocketSettingFragment.
 */
package io.homeassistant.companion.android.settings.websocket;

public interface WebsocketSettingFragment_GeneratedInjector {
  void injectWebsocketSettingFragment(WebsocketSettingFragment websocketSettingFragment);
}
