/*
 * Fills BaseActivity's PermissionRequestMediator field for Dagger. injectMembers() asks the
 * provider for a mediator and hands it to the static setter, which other callers can also use
 * directly.
 */
package io.homeassistant.companion.android;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.util.PermissionRequestMediator;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
	private final Provider<PermissionRequestMediator> permissionRequestMediatorProvider;

	private BaseActivity_MembersInjector(
			Provider<PermissionRequestMediator> permissionRequestMediatorProvider) {
		this.permissionRequestMediatorProvider = permissionRequestMediatorProvider;
	}

	@Override
	public void injectMembers(BaseActivity instance) {
		// Calls get() on each injection. Whether the mediator is shared depends on the provider's
		// scope.
		injectPermissionRequestMediator(instance, permissionRequestMediatorProvider.get());
	}

	public static MembersInjector<BaseActivity> create(
			Provider<PermissionRequestMediator> permissionRequestMediatorProvider) {
		return new BaseActivity_MembersInjector(permissionRequestMediatorProvider);
	}

	public static void injectPermissionRequestMediator(BaseActivity instance,
			PermissionRequestMediator permissionRequestMediator) {
		// Writes the field directly, so the field must stay non-private in BaseActivity.
		instance.permissionRequestMediator = permissionRequestMediator;
	}
}
