/*
 * Supplies the kotlin.time Clock to Dagger from the ApplicationModule singleton, and a null result
 * is rejected with an exception. get() and the static providesClock() share one path, so both get
 * the same check.
 */
package io.homeassistant.companion.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.time.Clock;

public final class ApplicationModule_ProvidesClockFactory implements Factory<Clock> {
	@Override
	public Clock get() {
		return providesClock();
	}

	public static ApplicationModule_ProvidesClockFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static Clock providesClock() {
		return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesClock());
	}

	private static final class InstanceHolder {
		static final ApplicationModule_ProvidesClockFactory INSTANCE = new ApplicationModule_ProvidesClockFactory();
	}
}
