/*
 * Answers Dagger's Boolean binding for providesIsAutomotive by resolving a Context and handing it
 * to the ApplicationModule singleton.
 */
package io.homeassistant.companion.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationModule_ProvidesIsAutomotiveFactory implements Factory<Boolean> {
	/**
	 * Resolved on each get(). Because of this field, each create() call makes a new factory and
	 * none is shared.
	 */
	private final Provider<Context> contextProvider;

	private ApplicationModule_ProvidesIsAutomotiveFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Boolean get() {
		return providesIsAutomotive(contextProvider.get());
	}

	public static ApplicationModule_ProvidesIsAutomotiveFactory create(Provider<Context> contextProvider) {
		return new ApplicationModule_ProvidesIsAutomotiveFactory(contextProvider);
	}

	/**
	 * Returns the primitive, and boxing happens only in get().
	 */
	public static boolean providesIsAutomotive(Context context) {
		return ApplicationModule.INSTANCE.providesIsAutomotive(context);
	}
}
