/*
 * Declares the method a Dagger component implements to inject a BaseActivity.
 */
package io.homeassistant.companion.android;

public interface BaseActivity_GeneratedInjector {
	void injectBaseActivity(BaseActivity baseActivity);
}
