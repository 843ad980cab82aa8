/*
 * Builds FrontendMessageHandler instances for Dagger's object graph. The create method stores ten
 * providers once. Each later get() call pulls one value from every provider and hands them to
 * newInstance, which calls the handler's constructor directly. Callers that already hold the
 * dependencies can use newInstance on its own without any providers.
 */
package io.homeassistant.companion.android.frontend.handler;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.util.AppVersion;
import io.homeassistant.companion.android.frontend.addto.FrontendEntityAddToManager;
import io.homeassistant.companion.android.frontend.download.FrontendDownloadManager;
import io.homeassistant.companion.android.frontend.externalbus.FrontendExternalBusRepository;
import io.homeassistant.companion.android.frontend.improv.BluetoothCapabilities;
import io.homeassistant.companion.android.frontend.session.ServerSessionManager;
import io.homeassistant.companion.android.matter.MatterManager;
import io.homeassistant.companion.android.thread.ThreadManager;

public final class FrontendMessageHandler_Factory implements Factory<FrontendMessageHandler> {
  private final Provider<FrontendExternalBusRepository> externalBusRepositoryProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<MatterManager> matterManagerProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<ServerSessionManager> sessionManagerProvider;

  private final Provider<FrontendDownloadManager> downloadManagerProvider;

  private final Provider<BluetoothCapabilities> bluetoothCapabilitiesProvider;

  private final Provider<FrontendEntityAddToManager> entityAddToManagerProvider;

  /**
   * Supplies a boxed Boolean, and get() unboxes it into newInstance's boolean parameter. A
   * provider that yields null therefore makes get() throw NullPointerException before any handler
   * is built.
   */
  private final Provider<Boolean> isAutomotiveProvider;

  /**
   * Private, so the only way to get an instance is through create. It stores the providers without
   * calling them, so no dependency is resolved until get() runs.
   */
  private FrontendMessageHandler_Factory(
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<PackageManager> packageManagerProvider, Provider<MatterManager> matterManagerProvider,
      Provider<ThreadManager> threadManagerProvider, Provider<AppVersion> appVersionProvider,
      Provider<ServerSessionManager> sessionManagerProvider,
      Provider<FrontendDownloadManager> downloadManagerProvider,
      Provider<BluetoothCapabilities> bluetoothCapabilitiesProvider,
      Provider<FrontendEntityAddToManager> entityAddToManagerProvider,
      Provider<Boolean> isAutomotiveProvider) {
    this.externalBusRepositoryProvider = externalBusRepositoryProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.matterManagerProvider = matterManagerProvider;
    this.threadManagerProvider = threadManagerProvider;
    this.appVersionProvider = appVersionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.bluetoothCapabilitiesProvider = bluetoothCapabilitiesProvider;
    this.entityAddToManagerProvider = entityAddToManagerProvider;
    this.isAutomotiveProvider = isAutomotiveProvider;
  }

  @Override
  public FrontendMessageHandler get() {
    // Providers are queried left to right, in the same order as the constructor's parameters.
    // Whether each call returns a fresh or a shared object is decided by that provider, not here.
    // If any provider throws, the exception leaves get() and no handler is created.
    return newInstance(externalBusRepositoryProvider.get(), packageManagerProvider.get(), matterManagerProvider.get(), threadManagerProvider.get(), appVersionProvider.get(), sessionManagerProvider.get(), downloadManagerProvider.get(), bluetoothCapabilitiesProvider.get(), entityAddToManagerProvider.get(), isAutomotiveProvider.get());
  }

  /**
   * The Dagger component uses this to wire the factory. It does no validation and simply keeps the
   * ten providers, in the order newInstance and the constructor expect.
   */
  public static FrontendMessageHandler_Factory create(
      Provider<FrontendExternalBusRepository> externalBusRepositoryProvider,
      Provider<PackageManager> packageManagerProvider, Provider<MatterManager> matterManagerProvider,
      Provider<ThreadManager> threadManagerProvider, Provider<AppVersion> appVersionProvider,
      Provider<ServerSessionManager> sessionManagerProvider,
      Provider<FrontendDownloadManager> downloadManagerProvider,
      Provider<BluetoothCapabilities> bluetoothCapabilitiesProvider,
      Provider<FrontendEntityAddToManager> entityAddToManagerProvider,
      Provider<Boolean> isAutomotiveProvider) {
    return new FrontendMessageHandler_Factory(externalBusRepositoryProvider, packageManagerProvider, matterManagerProvider, threadManagerProvider, appVersionProvider, sessionManagerProvider, downloadManagerProvider, bluetoothCapabilitiesProvider, entityAddToManagerProvider, isAutomotiveProvider);
  }

  /**
   * Each of the ten arguments goes straight to the constructor in the same position. The nine
   * object parameters all have distinct types, so swapping two of them would fail to compile.
   * isAutomotive is the only primitive and the only flag.
   */
  public static FrontendMessageHandler newInstance(
      FrontendExternalBusRepository externalBusRepository, PackageManager packageManager,
      MatterManager matterManager, ThreadManager threadManager, AppVersion appVersion,
      ServerSessionManager sessionManager, FrontendDownloadManager downloadManager,
      BluetoothCapabilities bluetoothCapabilities,
      FrontendEntityAddToManager entityAddToManager, boolean isAutomotive) {
    return new FrontendMessageHandler(externalBusRepository, packageManager, matterManager, threadManager, appVersion, sessionManager, downloadManager, bluetoothCapabilities, entityAddToManager, isAutomotive);
  }
}
