/*
 * Creates WebViewPresenterImpl objects for Dagger from eight providers: an Android Context, the
 * server manager, the external bus repository, the Improv repository, preferences, the Matter and
 * Thread managers and the settings DAO. create() stores the providers. Each get() calls all eight
 * once, in that order, and forwards the results to newInstance, which passes them by position to
 * the presenter's constructor. Because get() always reaches that constructor, every call yields a
 * new presenter object.
 */
package io.homeassistant.companion.android.webview;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.improv.ImprovRepository;
import io.homeassistant.companion.android.matter.MatterManager;
import io.homeassistant.companion.android.thread.ThreadManager;
import io.homeassistant.companion.android.webview.externalbus.ExternalBusRepository;

public final class WebViewPresenterImpl_Factory implements Factory<WebViewPresenterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<ExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<ImprovRepository> improvRepositoryProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  /**
   * The Matter manager is held under the name matterUseCaseProvider, and the Thread manager below
   * under threadUseCaseProvider; newInstance receives them as matterUseCase and threadUseCase.
   */
  private final Provider<MatterManager> matterUseCaseProvider;

  private final Provider<ThreadManager> threadUseCaseProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  /**
   * Private, so construction goes through create(); keeping only providers defers every lookup,
   * the Context included, until get().
   */
  private WebViewPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ExternalBusRepository> externalBusRepositoryProvider,
      Provider<ImprovRepository> improvRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<MatterManager> matterUseCaseProvider,
      Provider<ThreadManager> threadUseCaseProvider, Provider<SettingsDao> settingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.improvRepositoryProvider = improvRepositoryProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.matterUseCaseProvider = matterUseCaseProvider;
    this.threadUseCaseProvider = threadUseCaseProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public WebViewPresenterImpl get() {
    return newInstance(contextProvider.get(), serverManagerProvider.get(), externalBusRepositoryProvider.get(), improvRepositoryProvider.get(), prefsRepositoryProvider.get(), matterUseCaseProvider.get(), threadUseCaseProvider.get(), settingsDaoProvider.get());
  }

  public static WebViewPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ExternalBusRepository> externalBusRepositoryProvider,
      Provider<ImprovRepository> improvRepositoryProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<MatterManager> matterUseCaseProvider,
      Provider<ThreadManager> threadUseCaseProvider, Provider<SettingsDao> settingsDaoProvider) {
    return new WebViewPresenterImpl_Factory(contextProvider, serverManagerProvider, externalBusRepositoryProvider, improvRepositoryProvider, prefsRepositoryProvider, matterUseCaseProvider, threadUseCaseProvider, settingsDaoProvider);
  }

  /**
   * Can be called directly with ready objects, bypassing the providers. The argument order must
   * match the WebViewPresenterImpl constructor because the call is positional; for example, the
   * Matter manager goes sixth and the Thread manager seventh.
   */
  public static WebViewPresenterImpl newInstance(Context context, ServerManager serverManager,
      ExternalBusRepository externalBusRepository, ImprovRepository improvRepository,
      PrefsRepository prefsRepository, MatterManager matterUseCase, ThreadManager threadUseCase,
      SettingsDao settingsDao) {
    return new WebViewPresenterImpl(context, serverManager, externalBusRepository, improvRepository, prefsRepository, matterUseCase, threadUseCase, settingsDao);
  }
}
