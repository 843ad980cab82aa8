/*
 * Fills the injected fields of a TilePreferenceActivity: the permission request mediator it
 * inherits from BaseActivity, and its own server manager and tile DAO. On each call, injectMembers
 * pulls one value from each of the three providers. It hands the inherited field to
 * BaseActivity_MembersInjector, so that field is set by the base class's injector rather than
 * here. The activity's own two fields are set by this class's static methods, which other code can
 * also call to set one field without building the injector.
 */
package io.homeassistant.companion.android.qs;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.qs.TileDao;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TilePreferenceActivity_MembersInjector implements MembersInjector<TilePreferenceActivity> {
  // Supplies the field declared on BaseActivity. Its value is passed on to the base class's
  // injector, not assigned by this class.
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<TileDao> tileDaoProvider;

  private TilePreferenceActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider, Provider<TileDao> tileDaoProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  @Override
  public void injectMembers(TilePreferenceActivity instance) {
    // Sets the inherited field first, then the activity's own fields. Each of the three providers
    // is asked once per injectMembers call.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
    injectTileDao(instance, tileDaoProvider.get());
  }

  // The constructor is private, so this is the only way to get an injector. No provider is asked
  // for a value until injectMembers runs.
  public static MembersInjector<TilePreferenceActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider, Provider<TileDao> tileDaoProvider) {
    return new TilePreferenceActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider, tileDaoProvider);
  }

  public static void injectServerManager(TilePreferenceActivity instance,
      ServerManager serverManager) {
    // Direct field write, which requires the field to be accessible from this package. Null is
    // stored as given.
    instance.serverManager = serverManager;
  }

  public static void injectTileDao(TilePreferenceActivity instance, TileDao tileDao) {
    // Same direct write for the DAO field. This method does not touch the server manager or the
    // inherited mediator.
    instance.tileDao = tileDao;
  }
}
