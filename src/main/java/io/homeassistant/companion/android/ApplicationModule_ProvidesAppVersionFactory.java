/*
 * Supplies AppVersion to Dagger by asking the ApplicationModule singleton and throwing if it
 * returns null. The factory holds no state, so create() hands out one shared instance.
 */
package io.homeassistant.companion.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.util.AppVersion;

public final class ApplicationModule_ProvidesAppVersionFactory implements Factory<AppVersion> {
	@Override
	public AppVersion get() {
		return providesAppVersion();
	}

	public static ApplicationModule_ProvidesAppVersionFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static AppVersion providesAppVersion() {
		return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesAppVersion());
	}

	/**
	 * Class initialization runs once, on the first create() call, which builds that single
	 * instance.
	 */
	private static final class InstanceHolder {
		static final ApplicationModule_ProvidesAppVersionFactory INSTANCE = new ApplicationModule_ProvidesAppVersionFactory();
	}
}
