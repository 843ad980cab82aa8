/*
 * Fills a MyActivity instance's injected members from two providers. injectMembers pulls one value
 * from each, writing the permission mediator through the base activity's injector and then the
 * server manager through injectServerManager.
 */
package io.homeassistant.companion.android.launch.my;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.util.PermissionRequestMediator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyActivity_MembersInjector implements MembersInjector<MyActivity> {
  private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

  private final Provider<ServerManager> serverManagerProvider;

  public MyActivity_MembersInjector(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  // Stores the two providers the same way the constructor does and resolves nothing until
  // injectMembers runs.
  public static MembersInjector<MyActivity> create(
      Provider<PermissionRequestMediator> permissionRequestMediatorProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new MyActivity_MembersInjector(permissionRequestMediatorProvider, serverManagerProvider);
  }

  @Override
  public void injectMembers(MyActivity instance) {
    // Each call asks the providers afresh. Whether repeated injection reuses or recreates these
    // objects depends on how their bindings are scoped.
    BaseActivity_MembersInjector.injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
    injectServerManager(instance, serverManagerProvider.get());
  }

  // The field is assigned directly, so serverManager on MyActivity must stay visible to this
  // package. The annotation records which field this method fills.
  @InjectedFieldSignature("io.homeassistant.companion.android.launch.my.MyActivity.serverManager")
  public static void injectServerManager(MyActivity instance, ServerManager serverManager) {
    instance.serverManager = serverManager;
  }
}
