/*
 * Creates HomeAssistantSearcherImpl for Dagger from an NsdManager and a WifiManager. Each manager
 * is fetched from its provider on every get call. create only stores the two providers, while
 * newInstance builds the searcher directly from managers that are already resolved.
 */
package io.homeassistant.companion.android.onboarding.serverdiscovery;

import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeAssistantSearcherImpl_Factory implements Factory<HomeAssistantSearcherImpl> {
  private final Provider<NsdManager> nsdManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private HomeAssistantSearcherImpl_Factory(Provider<NsdManager> nsdManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.nsdManagerProvider = nsdManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public HomeAssistantSearcherImpl get() {
    // Argument order must match the searcher constructor: the NSD manager first, then the Wi-Fi
    // manager.
    return newInstance(nsdManagerProvider.get(), wifiManagerProvider.get());
  }

  public static HomeAssistantSearcherImpl_Factory create(
      Provider<NsdManager> nsdManagerProvider, Provider<WifiManager> wifiManagerProvider) {
    return new HomeAssistantSearcherImpl_Factory(nsdManagerProvider, wifiManagerProvider);
  }

  public static HomeAssistantSearcherImpl newInstance(NsdManager nsdManager,
      WifiManager wifiManager) {
    return new HomeAssistantSearcherImpl(nsdManager, wifiManager);
  }
}
