/*
 * Builds a DownloadManager for Dagger by resolving a Context and passing it to the
 * ApplicationModule singleton.
 */
package io.homeassistant.companion.android;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
	/**
	 * Read anew on every get(), so the factory keeps no Context of its own.
	 */
	private final Provider<Context> contextProvider;

	private ApplicationModule_ProvidesDownloadManagerFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public DownloadManager get() {
		return providesDownloadManager(contextProvider.get());
	}

	public static ApplicationModule_ProvidesDownloadManagerFactory create(
			Provider<Context> contextProvider) {
		return new ApplicationModule_ProvidesDownloadManagerFactory(contextProvider);
	}

	/**
	 * Static so code that already has a Context can call the module without building a factory.
	 */
	public static DownloadManager providesDownloadManager(Context context) {
		return ApplicationModule.INSTANCE.providesDownloadManager(context);
	}
}
