/*
 * Supplies the MessagingTokenProvider binding from the FullApplicationModule singleton and throws
 * instead of returning null. It takes no dependencies, so one stateless factory instance is
 * shared.
 */
package io.homeassistant.companion.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.util.MessagingTokenProvider;

public final class FullApplicationModule_ProvideMessagingTokenProviderFactory implements Factory<MessagingTokenProvider> {
	@Override
	public MessagingTokenProvider get() {
		return provideMessagingTokenProvider();
	}

	public static FullApplicationModule_ProvideMessagingTokenProviderFactory create() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * get() routes through here, so the null check covers both the Dagger path and direct static
	 * callers.
	 */
	public static MessagingTokenProvider provideMessagingTokenProvider() {
		return Preconditions.checkNotNullFromProvides(FullApplicationModule.INSTANCE.provideMessagingTokenProvider());
	}

	private static final class InstanceHolder {
		static final FullApplicationModule_ProvideMessagingTokenProviderFactory INSTANCE = new FullApplicationModule_ProvideMessagingTokenProviderFactory();
	}
}
