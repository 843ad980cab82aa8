/*
 * Provides WorkManager to Dagger: a Context comes from the injected provider and goes to
 * ApplicationModule. A null result causes an exception and is never injected.
 */
package io.homeassistant.companion.android;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
	/**
	 * Asked for a Context on every get(), and no result is cached here.
	 */
	private final Provider<Context> contextProvider;

	private ApplicationModule_ProvidesWorkManagerFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public WorkManager get() {
		return providesWorkManager(contextProvider.get());
	}

	public static ApplicationModule_ProvidesWorkManagerFactory create(
			Provider<Context> contextProvider) {
		return new ApplicationModule_ProvidesWorkManagerFactory(contextProvider);
	}

	public static WorkManager providesWorkManager(Context context) {
		return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesWorkManager(context));
	}
}
