/*
 * Exposes ApplicationModule's location tracking support flag to Dagger and boxes it to Boolean in
 * get(). The static method lets callers read the primitive directly without a factory.
 */
package io.homeassistant.companion.android;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesLocationTrackingSupportFactory implements Factory<Boolean> {
	@Override
	public Boolean get() {
		return providesLocationTrackingSupport();
	}

	public static ApplicationModule_ProvidesLocationTrackingSupportFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static boolean providesLocationTrackingSupport() {
		return ApplicationModule.INSTANCE.providesLocationTrackingSupport();
	}

	/**
	 * Holds the single shared factory, which is created lazily.
	 */
	private static final class InstanceHolder {
		static final ApplicationModule_ProvidesLocationTrackingSupportFactory INSTANCE = new ApplicationModule_ProvidesLocationTrackingSupportFactory();
	}
}
