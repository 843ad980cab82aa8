/*
 * Turns the module's providesFcmSupport flag into a Dagger Factory of Boolean. get() autoboxes the
 * primitive, because Factory's type argument cannot be boolean.
 */
package io.homeassistant.companion.android;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesFcmSupportFactory implements Factory<Boolean> {
	@Override
	public Boolean get() {
		return providesFcmSupport();
	}

	public static ApplicationModule_ProvidesFcmSupportFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static boolean providesFcmSupport() {
		return ApplicationModule.INSTANCE.providesFcmSupport();
	}

	/**
	 * One stateless instance is enough, and it is built on the first create().
	 */
	private static final class InstanceHolder {
		static final ApplicationModule_ProvidesFcmSupportFactory INSTANCE = new ApplicationModule_ProvidesFcmSupportFactory();
	}
}
