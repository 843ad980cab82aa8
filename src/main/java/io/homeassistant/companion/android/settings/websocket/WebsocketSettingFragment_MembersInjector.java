/*
 * Fills the wifiHelper field of a WebsocketSettingFragment. injectMembers fetches a WifiHelper
 * from the stored provider and passes it to injectWifiHelper, which assigns the field directly.
 */
package io.homeassistant.companion.android.settings.websocket;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.network.WifiHelper;

public final class WebsocketSettingFragment_MembersInjector implements MembersInjector<WebsocketSettingFragment> {
  private final Provider<WifiHelper> wifiHelperProvider;

  private WebsocketSettingFragment_MembersInjector(Provider<WifiHelper> wifiHelperProvider) {
    this.wifiHelperProvider = wifiHelperProvider;
  }

  @Override
  public void injectMembers(WebsocketSettingFragment instance) {
    injectWifiHelper(instance, wifiHelperProvider.get());
  }

  public static MembersInjector<WebsocketSettingFragment> create(
      Provider<WifiHelper> wifiHelperProvider) {
    return new WebsocketSettingFragment_MembersInjector(wifiHelperProvider);
  }

  /**
   * Public and static, so the field can be set without a provider. The assignment compiles only if
   * the field is not private, so it must stay visible to this package.
   */
  public static void injectWifiHelper(WebsocketSettingFragment instance, WifiHelper wifiHelper) {
    instance.wifiHelper = wifiHelper;
  }
}
