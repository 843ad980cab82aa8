/*
 * Supplies PlayServicesAvailability to Dagger. get() resolves a Context and passes it to
 * providesPlayServicesAvailability$automotive on the FullApplicationModule singleton, and a null
 * result raises an exception instead of being injected.
 */
package io.homeassistant.companion.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.homeassistant.companion.android.util.PlayServicesAvailability;

public final class FullApplicationModule_ProvidesPlayServicesAvailability$automotiveFactory implements Factory<PlayServicesAvailability> {
	/**
	 * Queried on every get(), so the factory keeps no Context between calls.
	 */
	private final Provider<Context> contextProvider;

	private FullApplicationModule_ProvidesPlayServicesAvailability$automotiveFactory(
			Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public PlayServicesAvailability get() {
		return providesPlayServicesAvailability$automotive(contextProvider.get());
	}

	/**
	 * Returns a new factory on every call. Unlike the no-argument factories, none is shared,
	 * because each one wraps its own provider.
	 */
	public static FullApplicationModule_ProvidesPlayServicesAvailability$automotiveFactory create(
			Provider<Context> contextProvider) {
		return new FullApplicationModule_ProvidesPlayServicesAvailability$automotiveFactory(contextProvider);
	}

	public static PlayServicesAvailability providesPlayServicesAvailability$automotive(
			Context context) {
		return Preconditions.checkNotNullFromProvides(FullApplicationModule.INSTANCE.providesPlayServicesAvailability$automotive(context));
	}
}
