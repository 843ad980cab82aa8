/*
 * Builds AssistChimeUseCase objects for Dagger from a Context provider and a PrefsRepository
 * provider. create stores them, get reads one value from each, and newInstance passes both to the
 * constructor.
 */
package io.homeassistant.companion.android.common.assist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

public final class AssistChimeUseCase_Factory implements Factory<AssistChimeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private AssistChimeUseCase_Factory(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  @Override
  public AssistChimeUseCase get() {
    // Each call reads both providers again and builds a new object.
    return newInstance(contextProvider.get(), prefsRepositoryProvider.get());
  }

  public static AssistChimeUseCase_Factory create(Provider<Context> contextProvider,
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new AssistChimeUseCase_Factory(contextProvider, prefsRepositoryProvider);
  }

  /**
   * Static entry point that takes values already resolved, so callers can skip the providers
   * entirely.
   */
  public static AssistChimeUseCase newInstance(Context context, PrefsRepository prefsRepository) {
    return new AssistChimeUseCase(context, prefsRepository);
  }
}
