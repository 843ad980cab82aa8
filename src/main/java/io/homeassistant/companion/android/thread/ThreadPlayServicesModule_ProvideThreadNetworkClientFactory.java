/*
 * Exposes the module's ThreadNetworkClient provider method as a Dagger factory, resolving a
 * Context from its provider each time get is called.
 */
package io.homeassistant.companion.android.thread;

import android.content.Context;

import com.google.android.gms.threadnetwork.ThreadNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThreadPlayServicesModule_ProvideThreadNetworkClientFactory implements Factory<ThreadNetworkClient> {
  private final Provider<Context> contextProvider;

  private ThreadPlayServicesModule_ProvideThreadNetworkClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThreadNetworkClient get() {
    // Nothing is cached here: each get call asks the module again with the current Context.
    return provideThreadNetworkClient(contextProvider.get());
  }

  public static ThreadPlayServicesModule_ProvideThreadNetworkClientFactory create(
      Provider<Context> contextProvider) {
    return new ThreadPlayServicesModule_ProvideThreadNetworkClientFactory(contextProvider);
  }

  public static ThreadNetworkClient provideThreadNetworkClient(Context context) {
    // Delegates to the module's shared INSTANCE. checkNotNullFromProvides throws
    // NullPointerException if the module method returns null, so consumers never receive a null
    // client.
    return Preconditions.checkNotNullFromProvides(ThreadPlayServicesModule.INSTANCE.provideThreadNetworkClient(context));
  }
}
