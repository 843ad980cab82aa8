/*
 * Fills the injected fields of a WebViewActivity from ten providers. create() stores the providers
 * without calling them. injectMembers then calls each provider once and hands the value to a
 * static setter, which assigns it straight to a field of the activity, so those fields must be
 * reachable from this package rather than private. The permission mediator is set first through
 * the base activity's injector, because that field belongs to the superclass, and the other nine
 * follow in the order the constructor lists them. Each static setter can also be called on its own
 * to set one field.
 */
package io.homeassistant.companion.android.webview;

import androidx.media3.datasource.DataSource;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.keychain.KeyChainRepository;
import io.homeassistant.companion.android.common.data.keychain.NamedKeyChain;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.util.AppVersionProvider;
import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.themes.NightModeManager;
import io.homeassistant.companion.android.util.ChangeLog;
import io.homeassistant.companion.android.util.PermissionRequestMediator;
import io.homeassistant.companion.android.webview.addto.EntityAddToHandler;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<WebViewPresenter> presenterProvider;

  private final Provider<NightModeManager> nightModeManagerProvider;

  private final Provider<ChangeLog> changeLogProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<AuthenticationDao> authenticationDaoProvider;

  private final Provider<KeyChainRepository> keyChainRepositoryProvider;

  private final Provider<AppVersionProvider> appVersionProvider;

  private final Provider<EntityAddToHandler> entityAddToHandlerProvider;

  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  /**
   * Each parameter is kept exactly as given; no provider is asked for a value until injectMembers
   * runs.
   */
  private WebViewActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<WebViewPresenter> presenterProvider,
      Provider<NightModeManager> nightModeManagerProvider, Provider<ChangeLog> changeLogProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<AuthenticationDao> authenticationDaoProvider,
      Provider<KeyChainRepository> keyChainRepositoryProvider,
      Provider<AppVersionProvider> appVersionProvider,
      Provider<EntityAddToHandler> entityAddToHandlerProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.presenterProvider = presenterProvider;
    this.nightModeManagerProvider = nightModeManagerProvider;
    this.changeLogProvider = changeLogProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.authenticationDaoProvider = authenticationDaoProvider;
    this.keyChainRepositoryProvider = keyChainRepositoryProvider;
    this.appVersionProvider = appVersionProvider;
    this.entityAddToHandlerProvider = entityAddToHandlerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<WebViewPresenter> presenterProvider,
      Provider<NightModeManager> nightModeManagerProvider, Provider<ChangeLog> changeLogProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<AuthenticationDao> authenticationDaoProvider,
      Provider<KeyChainRepository> keyChainRepositoryProvider,
      Provider<AppVersionProvider> appVersionProvider,
      Provider<EntityAddToHandler> entityAddToHandlerProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new WebViewActivity_MembersInjector(permissionRequestMediatorProvider, presenterProvider, nightModeManagerProvider, changeLogProvider, serverManagerProvider, authenticationDaoProvider, keyChainRepositoryProvider, appVersionProvider, entityAddToHandlerProvider, dataSourceFactoryProvider);
  }

  /**
   * Every call asks each provider again, so two activities each get whatever their provider
   * returns on that call; whether that is one shared object depends on the provider's binding, not
   * on this class.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    // The mediator field lives on the base activity, so its setter comes from
    // BaseActivity_MembersInjector; it is filled before any of this activity's own fields.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNightModeManager(instance, nightModeManagerProvider.get());
    injectChangeLog(instance, changeLogProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
    injectAuthenticationDao(instance, authenticationDaoProvider.get());
    injectKeyChainRepository(instance, keyChainRepositoryProvider.get());
    // The field and the provider share the name appVersionProvider; the activity's field receives
    // the provider's value, not the provider itself.
    injectAppVersionProvider(instance, appVersionProvider.get());
    injectEntityAddToHandler(instance, entityAddToHandlerProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
  }

  /**
   * Each setter writes one field directly with no check, so whatever the provider returned, null
   * included, is stored as is.
   */
  public static void injectPresenter(WebViewActivity instance, WebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNightModeManager(WebViewActivity instance,
      NightModeManager nightModeManager) {
    instance.nightModeManager = nightModeManager;
  }

  public static void injectChangeLog(WebViewActivity instance, ChangeLog changeLog) {
    instance.changeLog = changeLog;
  }

  public static void injectServerManager(WebViewActivity instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }

  public static void injectAuthenticationDao(WebViewActivity instance,
      AuthenticationDao authenticationDao) {
    instance.authenticationDao = authenticationDao;
  }

  /**
   * The NamedKeyChain qualifier tells Dagger to supply the KeyChainRepository bound under that
   * qualifier rather than any other binding of that type.
   */
  @NamedKeyChain
  public static void injectKeyChainRepository(WebViewActivity instance,
      KeyChainRepository keyChainRepository) {
    instance.keyChainRepository = keyChainRepository;
  }

  public static void injectAppVersionProvider(WebViewActivity instance,
      AppVersionProvider appVersionProvider) {
    instance.appVersionProvider = appVersionProvider;
  }

  public static void injectEntityAddToHandler(WebViewActivity instance,
      EntityAddToHandler entityAddToHandler) {
    instance.entityAddToHandler = entityAddToHandler;
  }

  /**
   * Sets the media3 DataSource.Factory, the last field that injectMembers fills.
   */
  public static void injectDataSourceFactory(WebViewActivity instance,
      DataSource.Factory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }
}
