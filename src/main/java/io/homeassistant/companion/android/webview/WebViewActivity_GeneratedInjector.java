/*
 * Hook through which a Dagger component fills a WebViewActivity's injected fields.
 */
package io.homeassistant.companion.android.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
