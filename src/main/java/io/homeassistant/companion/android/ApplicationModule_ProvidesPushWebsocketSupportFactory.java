/*
 * Exposes ApplicationModule's push websocket support flag to Dagger as a Boolean. The flag needs
 * no inputs, so the factory is stateless and one lazily built instance is shared.
 */
package io.homeassistant.companion.android;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesPushWebsocketSupportFactory implements Factory<Boolean> {
	@Override
	public Boolean get() {
		return providesPushWebsocketSupport();
	}

	public static ApplicationModule_ProvidesPushWebsocketSupportFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static boolean providesPushWebsocketSupport() {
		return ApplicationModule.INSTANCE.providesPushWebsocketSupport();
	}

	private static final class InstanceHolder {
		static final ApplicationModule_ProvidesPushWebsocketSupportFactory INSTANCE = new ApplicationModule_ProvidesPushWebsocketSupportFactory();
	}
}
