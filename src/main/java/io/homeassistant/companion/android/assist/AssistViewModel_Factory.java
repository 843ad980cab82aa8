/*
 * Builds AssistViewModel objects that need one value known only at call time, the
 * AssistAudioStrategy, alongside four supplied dependencies. Unlike the other factories it does
 * not implement the Factory interface, because its get takes that strategy as an argument;
 * AssistViewModel_Factory_Impl adapts it to AssistViewModel.Factory. Each get call reads a server
 * manager, audio URL player, chime use case and application from their suppliers and constructs a
 * new view model.
 */
package io.homeassistant.companion.android.assist;

import android.app.Application;

import dagger.internal.Provider;

import io.homeassistant.companion.android.common.assist.AssistAudioStrategy;
import io.homeassistant.companion.android.common.assist.AssistChimeUseCase;
import io.homeassistant.companion.android.common.data.servers.ServerManager;
import io.homeassistant.companion.android.common.util.AudioUrlPlayer;

public final class AssistViewModel_Factory {
  private final Provider<ServerManager> serverManagerProvider;

  private final Provider<AudioUrlPlayer> audioUrlPlayerProvider;

  private final Provider<AssistChimeUseCase> chimeUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private AssistViewModel_Factory(Provider<ServerManager> serverManagerProvider,
      Provider<AudioUrlPlayer> audioUrlPlayerProvider,
      Provider<AssistChimeUseCase> chimeUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.serverManagerProvider = serverManagerProvider;
    this.audioUrlPlayerProvider = audioUrlPlayerProvider;
    this.chimeUseCaseProvider = chimeUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  public AssistViewModel get(AssistAudioStrategy audioStrategy) {
    // The caller's audioStrategy goes second, between the server manager and the audio URL player,
    // matching the parameter order of newInstance and the AssistViewModel constructor.
    return newInstance(serverManagerProvider.get(), audioStrategy, audioUrlPlayerProvider.get(), chimeUseCaseProvider.get(), applicationProvider.get());
  }

  public static AssistViewModel_Factory create(Provider<ServerManager> serverManagerProvider,
      Provider<AudioUrlPlayer> audioUrlPlayerProvider,
      Provider<AssistChimeUseCase> chimeUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new AssistViewModel_Factory(serverManagerProvider, audioUrlPlayerProvider, chimeUseCaseProvider, applicationProvider);
  }

  /**
   * Takes every value directly, so a caller can build a view model without any suppliers.
   */
  public static AssistViewModel newInstance(ServerManager serverManager,
      AssistAudioStrategy audioStrategy, AudioUrlPlayer audioUrlPlayer,
      AssistChimeUseCase chimeUseCase, Application application) {
    return new AssistViewModel(serverManager, audioStrategy, audioUrlPlayer, chimeUseCase, application);
  }
}
