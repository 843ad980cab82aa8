/*
 * Builds EntityWidgetConfigureViewModel instances that need both graph-supplied services and two
 * values known only at call time. The factory keeps providers for StaticWidgetDao, ServerManager
 * and EntitiesForDisplayManager. get fetches one of each, adds the caller's appWidgetId and
 * addToDashboardPath, and passes all five to the constructor through newInstance. It implements no
 * Factory interface because its get takes arguments, so callers reach it through
 * EntityWidgetConfigureViewModel_Factory_Impl.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;

public final class EntityWidgetConfigureViewModel_Factory {
  private final Provider<StaticWidgetDao> staticWidgetDaoProvider;

  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider;

  private EntityWidgetConfigureViewModel_Factory(
      Provider<StaticWidgetDao> staticWidgetDaoProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider) {
    this.staticWidgetDaoProvider = staticWidgetDaoProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.entitiesForDisplayManagerProvider = entitiesForDisplayManagerProvider;
  }

  /**
   * Argument order must match the constructor: the three services come first, then appWidgetId and
   * addToDashboardPath. Both call-time values are forwarded as given, null path included.
   */
  public EntityWidgetConfigureViewModel get(int appWidgetId, String addToDashboardPath) {
    return newInstance(staticWidgetDaoProvider.get(), serverManagerProvider.get(), entitiesForDisplayManagerProvider.get(), appWidgetId, addToDashboardPath);
  }

  public static EntityWidgetConfigureViewModel_Factory create(
      Provider<StaticWidgetDao> staticWidgetDaoProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<EntitiesForDisplayManager> entitiesForDisplayManagerProvider) {
    return new EntityWidgetConfigureViewModel_Factory(staticWidgetDaoProvider, serverManagerProvider, entitiesForDisplayManagerProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, bypassing the providers.
   */
  public static EntityWidgetConfigureViewModel newInstance(StaticWidgetDao staticWidgetDao,
      ServerManager serverManager, EntitiesForDisplayManager entitiesForDisplayManager,
      int appWidgetId, String addToDashboardPath) {
    return new EntityWidgetConfigureViewModel(staticWidgetDao, serverManager, entitiesForDisplayManager, appWidgetId, addToDashboardPath);
  }
}
